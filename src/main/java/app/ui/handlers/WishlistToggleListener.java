/*
 * Marks an upcoming car as out of the wishlist once a wishlist callback reports back. It clears
 * the item's wishlist id and switches its icon to the not-in-wishlist image.
 */
package app.ui.handlers;

import com.talrenex.app.R;

import app.helpers.AnimatedImageLoader;
import app.databinding2.DealDetailBase;
import app.ui.callbacks.BooleanCallback;
import app.cars.model.UpcomingCarsItem;

public class WishlistToggleListener implements BooleanCallback {
    public final UpcomingCarsItem wishlistItem;
    public final DealDetailBase binding;
    public final CarListingBinder2 owner;

    public WishlistToggleListener(CarListingBinder2 owner, UpcomingCarsItem wishlistItem, DealDetailBase binding) {
        this.owner = owner;
        this.wishlistItem = wishlistItem;
        this.binding = binding;
    }

    @Override
    public void onResult(Boolean result) {
        // The result value is not checked, so both steps run for true, false or null.
        wishlistItem.wishlistId = null;
        AnimatedImageLoader.setImage(owner.activity, R.drawable.ic_not_in_wishlist, binding.backgroundImageView);
    }
}
