/*
 * Completion handler for removing a newly launched car from the wishlist. Whatever result arrives,
 * it clears the item's wishlistId and shows the not-in-wishlist icon, so the next tap in
 * CarListingPriceBinder takes the add branch.
 */
package app.ui.handlers;

import com.talrenex.app.R;

import app.helpers.AnimatedImageLoader;
import app.databinding2.CarSpecBaseBinding;
import app.cars.model.JustLaunchedListItem;
import app.ui.callbacks.BooleanCallback;

public class ProductWishlistCallback implements BooleanCallback {
    public final CarListingPriceBinder listing;
    public final JustLaunchedListItem product;
    public final CarSpecBaseBinding binding;

    public ProductWishlistCallback(CarListingPriceBinder listing, JustLaunchedListItem product, CarSpecBaseBinding binding) {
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
