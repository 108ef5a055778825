/*
 * Abstract base for a car list item binding that keeps five views as public final fields. It
 * passes the component, root and field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CarListBaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView mainImage;

  public final TextView priceText;

  public final TextView benefitsText;

  public final ImageView wishlistImage;

  /**
   * Arguments map by position: the first TextView becomes titleText, the ImageView mainImage, the
   * next two priceText and benefitsText, and the last ImageView wishlistImage. parentLayout is not
   * stored.
   */
  public CarListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNameTextView, ImageView carImageView, TextView carPriceTextView,
      TextView carBenefitsTextView, ConstraintLayout parentLayout, ImageView wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = carNameTextView;
    this.mainImage = carImageView;
    this.priceText = carPriceTextView;
    this.benefitsText = carBenefitsTextView;
    this.wishlistImage = wishlistButton;
  }
}
