/*
 * Abstract base binding that keeps a price TextView and a checkbox as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
  public final TextView priceText;

  public final AppCompatCheckBox checkBox;

  /**
   * priceTextView becomes priceText and sameCorAdCheckBox becomes checkBox, after the superclass
   * is set up.
   */
  public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceTextView, AppCompatCheckBox sameCorAdCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceTextView;
    this.checkBox = sameCorAdCheckBox;
  }
}
