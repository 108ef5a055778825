/*
 * Binds newly launched car rows in the listing and keeps each row's wishlist icon in step with the
 * item's wishlistId. Binding sets the image, name, a fixed ex-showroom label and the price, hides
 * the spec block, and shows a rating only when one exists. The wishlist button toggles: with an
 * id, it asks WishlistService to remove the car and leaves the icon change to
 * ProductWishlistCallback; without one, it adds the car and updates both the id and the icon at
 * once.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.CarListingActivity;

import app.helpers.AnimatedImageLoader;
import app.util.AppUtils;
import app.common.StringUtils;
import app.databinding2.CarSpecBaseBinding;
import app.cars.model.JustLaunchedListItem;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import app.adapter.LoadMoreAdapter;

public class CarListingPriceBinder extends LoadMoreAdapter {
    public final CarListingActivity activity;

    public CarListingPriceBinder(CarListingActivity activity, int itemLayout) {
        super(itemLayout);
        this.activity = activity;

    }

    @Override
    public void bindItem(ViewDataBinding d, Object some) {
        CarSpecBaseBinding binding = (CarSpecBaseBinding) d;
        final JustLaunchedListItem hotDeal = (JustLaunchedListItem) some;
        this.activity.picasso.load(hotDeal.mainImage).into(binding.carImage, null);
        // Each bind replaces the row's click listeners.
        binding.addToCompareButton.setOnClickListener(it -> Navigator.addToCompare(this.activity, hotDeal.variantId));

        binding.carName.setText(hotDeal.proName);
        binding.adapterPriceType.setText("Ex- Showroom Price");
        binding.carPrice.setText(StringUtils.formatPrice(hotDeal.mncExshowroomPrice));

        binding.specLayout.setVisibility(View.GONE);

        // Null or empty usrTotal hides the rating; any other value must parse as a float, or
        // binding throws.
        if (hotDeal.usrTotal == null || hotDeal.usrTotal.equalsIgnoreCase("")) {
            binding.ratingIcon.setVisibility(View.GONE);
        } else {
            binding.ratingIcon.setVisibility(View.VISIBLE);
            binding.ratingIcon.setImageDrawable(StringUtils.getRatingDrawable(this.activity.getApplicationContext(), Float.parseFloat(hotDeal.usrTotal)));
        }
        // View normal item view
        binding.getRoot().setOnClickListener(v -> Navigator.openProductDetail(this.activity, hotDeal.variantId, false));

        //set the starting icon for wishlist
        if (hotDeal.getWishlistId() != null) {
            // The starting icon depends only on whether getWishlistId returns null, so a recycled
            // row always gets its icon reset here.
            AnimatedImageLoader.setImage(this.activity, R.drawable.ic_in_wishlist, binding.addToWishListButton);
        } else {
            AnimatedImageLoader.setImage(this.activity, R.drawable.ic_not_in_wishlist, binding.addToWishListButton);
        }
        binding.addToWishListButton.setOnClickListener(it -> {
            if (AppUtils.isLoggedIn(this.activity)) {
                //if user logged in
                //call api to toggle wishlist
                // Update adapter item to add wishlist_id

                if (!StringUtils.isEmpty(hotDeal.wishlistId)) {

                    // On this branch the id and icon are cleared only when ProductWishlistCallback
                    // runs, and it does so whatever result it receives.
                    WishlistService.removeFromWishlist(this.activity.utils, this.activity, hotDeal.variantId, new ProductWishlistCallback(this, hotDeal, binding));

                } else {

                    WishlistService.addToWishlist(this.activity.utils, this.activity, hotDeal.variantId);

                    // A non-empty wishlistId makes the next tap on this row take the remove
                    // branch; the icon switches without waiting for the service.
                    hotDeal.wishlistId = "wish";
                    AnimatedImageLoader.setImage(this.activity, R.drawable.ic_in_wishlist, binding.addToWishListButton);

                }
                // The broadcast goes out on both branches, straight after the service call
                // returns.
                Intent intent = new Intent("WISHLIST_STATUS");
                this.activity.sendBroadcast(intent);
            } else {
                // Logged-out users get a short toast and the login screen; the item and icon stay
                // unchanged.
                Toast.makeText(this.activity.getApplicationContext(), ("you have to login first"), Toast.LENGTH_SHORT).show();

                Navigator.openLogin(this.activity, false);
            }
        });
    }
}
