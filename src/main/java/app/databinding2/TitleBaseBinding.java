/*
 * Abstract base binding that exposes one TextView as titleText, taken from the constructor's
 * titleTextView argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleTextView;
  }
}
