package app.ui.handlers;

import android.widget.ImageView;

import com.talrenex.app.R;

import app.helpers.AnimatedImageLoader;
import app.databinding2.CarListBaseBinding;
import app.ui.callbacks.BooleanCallback;
import app.cars.model.JustLaunchCarItem;

/**
 * Resets a car listing row after its wishlist removal reports back. The item's wishlist id is set
 * to null and the heart switches to the empty icon.
 */
public class WishlistToggleCallback implements BooleanCallback {
    public final CarListingAdapter owner;
    public final JustLaunchCarItem item;
    public final CarListBaseBinding binding;

    public WishlistToggleCallback(CarListingAdapter carListingAdapter, JustLaunchCarItem item, CarListBaseBinding binding) {
        owner = carListingAdapter;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void onResult(Boolean b) {
        // The Boolean result is ignored, so any outcome clears the id through the item's setter.
        item.setWishlistId(null);
        // The binding is the one captured at tap time and is used as it stands when the result
        // arrives.
        ImageView imageView = binding.wishlistImage;
        AnimatedImageLoader.setImage(owner.mainActivity, R.drawable.ic_not_in_wishlist, imageView);
    }
}
