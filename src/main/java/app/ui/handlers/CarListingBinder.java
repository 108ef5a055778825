/*
 * Binds search-result car rows: image, name, type, transmission, ex-showroom price and an optional
 * rating icon. It also sets click handlers that open compare, product detail and the all-variants
 * screen, and one that toggles the wishlist. The wishlist state lives in the item's wishlistId,
 * and the button icon mirrors it. Adding sets the id at once, while BrowseCarWishlistCallback
 * clears it once the service reports back. Every bind sets all listeners again, so a recycled row
 * takes the new car's handlers.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.adapter.LoadMoreAdapter;
import app.cars.model.SearchResultItem;
import app.databinding2.CarSpecBaseBinding;
import app.util.AppUtils;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.CarListingActivity;

import app.common.StringUtils;

public class CarListingBinder extends LoadMoreAdapter {
    public final CarListingActivity activity;
    public CarListingBinder(CarListingActivity activity, int res) {
        super(res);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object item) {
        CarSpecBaseBinding carSpecBaseBinding = (CarSpecBaseBinding) viewDataBinding;
        final SearchResultItem car = (SearchResultItem) item;
        // Picasso loads the image from getEmi into the row's image view with no completion
        // callback.
        activity.picasso.load(car.getEmi()).into(carSpecBaseBinding.carImage, null);
        carSpecBaseBinding.addToCompareButton.setOnClickListener((o) -> {
            Navigator.openCompare(activity, car.variantId);
        });
        activity.showView(carSpecBaseBinding.viewAllLayout);
        carSpecBaseBinding.adapterPriceType.setText(R.string.browse_ex_show_room_price);
        // Brand and model are joined by one space, so brand "X" and model "Y" give "X Y".
        carSpecBaseBinding.carName.setText(String.format("%s %s", car.brandName,car.modelName));
        carSpecBaseBinding.carType.setText(car.proType);
        carSpecBaseBinding.carTransmission.setText(car.tramissionType);
        carSpecBaseBinding.carPrice.setText(StringUtils.formatPrice(car.getMncExshowroomPrice()));
        // INVISIBLE rather than GONE keeps the space of these views in the row layout.
        carSpecBaseBinding.carFuelType.setVisibility(View.INVISIBLE);
        carSpecBaseBinding.numVariant.setVisibility(View.INVISIBLE);

        // A null or empty usrTotal hides the icon. Any other value must parse as a float, or
        // parseFloat throws during binding.
        if (car.usrTotal != null && !car.usrTotal.equalsIgnoreCase("")) {
            carSpecBaseBinding.ratingIcon.setVisibility(View.VISIBLE);
            carSpecBaseBinding.ratingIcon.setImageDrawable(StringUtils.getRatingDrawable(activity.getApplicationContext(), Float.parseFloat(car.usrTotal)));
        } else {
            carSpecBaseBinding.ratingIcon.setVisibility(View.GONE);
        }
        carSpecBaseBinding.getRoot().setOnClickListener((view) -> Navigator.openProductDetail(activity, car.variantId, false));

        // The icon is set again on every bind because one row view is reused for different cars.
        if (car.getWishlistId() != null) {
            carSpecBaseBinding.addToWishListButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_in_wishlist));
        } else {
            carSpecBaseBinding.addToWishListButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_not_in_wishlist));
        }

        carSpecBaseBinding.addToWishListButton.setOnClickListener((o) -> {
            if (AppUtils.isLoggedIn(activity)) {
                // A non-empty wishlistId means the car is already listed, so the tap asks the
                // service to remove it.
                if (!StringUtils.isEmpty(car.wishlistId)) {
                    WishlistService.removeFromWishlist(activity.utils, activity,
                            car.variantId, new BrowseCarWishlistCallback(this, car, carSpecBaseBinding));
                } else {
                    WishlistService.addToWishlist(activity.utils, activity, car.variantId);
                    // The placeholder id is set right after the add request, without waiting for a
                    // reply, so the next tap takes the removal branch.
                    car.wishlistId = "wish";
                    carSpecBaseBinding.addToWishListButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_in_wishlist));
                }
                // WISHLIST_STATUS is broadcast once either request has started, which is before a
                // removal's callback runs.
                final Intent intent = new Intent("WISHLIST_STATUS");
                activity.sendBroadcast(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "you have to login first", Toast.LENGTH_SHORT).show();
                // A logged-out user gets a toast and the login screen, and no wishlist call is
                // made.
                Navigator.openLogin(activity, false);
            }
        });

        carSpecBaseBinding.viewAllLayout.setOnClickListener(new ViewAllVariantsClickListener(this, car));
    }
}
