/*
 * Binds each wishlist row of a LoadMoreAdapter list. It loads the item's main image, shows its
 * name, and wires both the whole row and the buy button to open the product detail for the item's
 * productId. The remove icon calls WishlistService with the activity's utils and a callback built
 * on this binder, which reaches the activity through the activity field.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.CarListingActivity;

import app.common.StringUtils;
import app.databinding2.CarCardBinding;
import app.cars.model.WishlistItem;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import app.adapter.LoadMoreAdapter;

public class CarListingItemBinder2 extends LoadMoreAdapter {
  /**
   * Shared with WishlistStatusCallback, which reads the activity's wishlist adapter and fetch
   * method through this field.
   */
  public final CarListingActivity activity;
  public CarListingItemBinder2(CarListingActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }

  @Override
  public void bindItem(ViewDataBinding binding, Object item) {
    // Both casts assume the layout given to the constructor is the car card and every item is a
    // WishlistItem; anything else throws ClassCastException.
    CarCardBinding elementBinding = (CarCardBinding) binding;
    WishlistItem iitem = (WishlistItem) item;
    activity.picasso.load(iitem.mainImage).into(elementBinding.carImage, null);
    elementBinding.carName.setText(iitem.proNameComp);
    elementBinding.getRoot().setOnClickListener(v ->  Navigator.openProductDetail(activity, iitem.productId, false));
    elementBinding.buyNowButton.setOnClickListener(v -> Navigator.openProductDetail(activity, iitem.productId, false));
    // The remove-click subscription is kept by the row alone, so the next bind replaces it. The
    // removal result comes back through WishlistStatusCallback, which reloads this list.
    StringUtils.clicks(elementBinding.removeImage).subscribe(e -> WishlistService.removeFromWishlist(activity.utils, activity,iitem.productId, new WishlistStatusCallback(this)));
  }
}
