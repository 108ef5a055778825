/*
 * Abstract base binding whose constructor forwards only the component, root view and local field
 * count to ViewDataBinding. None of the six views it receives is kept, so it exposes no view
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CarPriceBaseBinding extends ViewDataBinding {
  public CarPriceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carBenefitsTextView, View carImageView, TextView carNameTextView,
      TextView carPriceTextView, ConstraintLayout linearLayout9, ImageView wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
