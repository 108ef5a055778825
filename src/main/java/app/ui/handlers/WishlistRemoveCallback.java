/*
 * Completion handler for removing a popular car from the wishlist. It ignores the Boolean result,
 * clears the item's wishlistId and resets the button to the not-in-wishlist icon, so the next tap
 * in CarListingWishlistBinder adds the car again.
 */
package app.ui.handlers;

import com.talrenex.app.R;

import app.helpers.AnimatedImageLoader;
import app.databinding2.CarSpecBaseBinding;
import app.ui.callbacks.BooleanCallback;
import app.cars.model.PopularCarListItem;

public class WishlistRemoveCallback implements BooleanCallback {
    public final CarListingWishlistBinder listing;
    public final PopularCarListItem product;
    public final CarSpecBaseBinding binding;

    public WishlistRemoveCallback(CarListingWishlistBinder listing, PopularCarListItem product, CarSpecBaseBinding binding) {
        this.listing = listing;
        this.product = product;
        this.binding = binding;
    }

    @Override
    public void onResult(Boolean result) {
        product.wishlistId = null;
        AnimatedImageLoader.setImage(listing.activity, R.drawable.ic_not_in_wishlist, binding.addToWishListButton);
    }
}
