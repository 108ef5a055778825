/*
 * Handles the end of a wishlist removal started from a car listing row. It clears the car's
 * wishlist id and sets that row's button back to the not-in-wishlist icon.
 */
package app.ui.handlers;

import app.cars.model.SearchResultItem;
import app.databinding2.CarSpecBaseBinding;
import app.ui.callbacks.BooleanCallback;

import com.talrenex.app.R;

public class BrowseCarWishlistCallback implements BooleanCallback  {
    public final CarListingBinder owner;
    public final SearchResultItem car;
    public final CarSpecBaseBinding binding;

    public BrowseCarWishlistCallback(CarListingBinder owner, SearchResultItem car, CarSpecBaseBinding binding) {
        this.owner = owner;
        this.car = car;
        this.binding  = binding;
    }

    @Override
    public void onResult(Boolean success) {
        // The success flag is never read, so the row is reset whatever result arrives.
        car.wishlistId = null;
        binding.addToWishListButton.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.ic_not_in_wishlist));
    }
}
