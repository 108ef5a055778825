/*
 * Abstract base for a card binding that keeps four of the card's views as public final fields. The
 * constructor passes the component, root view and local field count straight to ViewDataBinding,
 * then stores the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CarCardBinding extends ViewDataBinding {
  public final Button buyNowButton;

  public final ImageView carImage;

  public final TextView carName;

  public final ImageView removeImage;

  /**
   * Of the eight views passed in, only the button, car image, name text and remove_img are kept,
   * and remove_img becomes removeImage. The guideline, layout, remove button and remove text are
   * taken but not stored.
   */
  public CarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyNowButton, ImageView carImage, TextView carName, Guideline guideline6,
      ConstraintLayout linearLayout6, ImageView remove_img, LinearLayout removeItemButton,
      TextView remove_wishlist_tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNowButton = buyNowButton;
    this.carImage = carImage;
    this.carName = carName;
    this.removeImage = remove_img;
  }
}
