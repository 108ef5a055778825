package app.ui.handlers;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;
import java.util.WeakHashMap;

import com.talrenex.app.activities.common.CarListingActivity;

import app.common.StringUtils;
import app.databinding2.CarCardBinding;
import app.cars.model.WishlistItem;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import app.adapter.LoadMoreAdapter;

public class CarListingItemBinder2 extends LoadMoreAdapter {
  public final CarListingActivity activity;
  private final Map<View, WishlistItem> removeTargets = new WeakHashMap<>();
  public CarListingItemBinder2(CarListingActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }

  @Override
  public void bindItem(ViewDataBinding binding, Object item) {
    CarCardBinding elementBinding = (CarCardBinding) binding;
    WishlistItem iitem = (WishlistItem) item;
    activity.picasso.load(iitem.mainImage).into(elementBinding.carImage, null);
    elementBinding.carName.setText(iitem.proNameComp);
    // A card tap and the buy-now button both open the same product details by productId.
    elementBinding.getRoot().setOnClickListener(v ->  Navigator.openProductDetail(activity, iitem.productId, false));
    elementBinding.buyNowButton.setOnClickListener(v -> Navigator.openProductDetail(activity, iitem.productId, false));
    // Each row view gets one remove-click subscription, which joins the activity's disposables
    // and acts on the item last bound to that view. The removal result comes
    // back through WishlistStatusCallback, which reloads this list.
    boolean subscribed = removeTargets.containsKey(elementBinding.removeImage);
    removeTargets.put(elementBinding.removeImage, iitem);
    if (!subscribed) {
      activity.utils.getDisposables().add(StringUtils.clicks(elementBinding.removeImage).subscribe(e -> WishlistService.removeFromWishlist(activity.utils, activity,removeTargets.get(elementBinding.removeImage).productId, new WishlistStatusCallback(this))));
    }
  }
}
