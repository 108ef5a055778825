/*
 * Abstract base binding whose constructor forwards the component, root and field count and keeps
 * none of the three views passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBaseBinding extends ViewDataBinding {
  public RelativeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View carImageView, TextView carNameTextView, RelativeLayout linearLayout6) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
