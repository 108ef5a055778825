/*
 * Handles the end of a wishlist removal started from an upcoming-car row. It clears the item's
 * wishlist id and sets that row's wishlist image back to the not-in-wishlist icon.
 */
package app.ui.handlers;

import app.cars.model.UpcomingCarsItem;
import app.databinding2.CarListBaseBinding;
import app.ui.callbacks.BooleanCallback;

import com.talrenex.app.R;

public class CarSelectionWishlistCallback implements BooleanCallback {
    public final MainCarItemBinder owner;
    public final UpcomingCarsItem car;
    public final CarListBaseBinding binding;

    public CarSelectionWishlistCallback(MainCarItemBinder owner, UpcomingCarsItem car, CarListBaseBinding binding) {
        this.owner = owner;
        this.car = car;
        this.binding  = binding;
    }

    @Override
    public void onResult(Boolean success) {
        // The success flag is ignored, so the row is reset for any result.
        car.wishlistId = null;
        binding.wishlistImage.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.ic_not_in_wishlist));
    }
}
