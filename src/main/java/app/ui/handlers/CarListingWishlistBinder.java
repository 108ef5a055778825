/*
 * Binds popular car rows in the listing. Each row gets its image with a transition name, name,
 * price, a view count and a rating when one is present, plus compare, detail and wishlist actions
 * keyed by the variant id. Type, transmission, fuel, variant count and the spec block are hidden.
 * The wishlist button toggles on the item's wishlistId: removal goes through WishlistService with
 * a WishlistRemoveCallback that resets the id and icon, while adding sets both at once.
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
import app.cars.model.PopularCarListItem;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

public class CarListingWishlistBinder extends app.adapter.LoadMoreAdapter{
    public final CarListingActivity activity;

    public CarListingWishlistBinder(CarListingActivity activity, int itemLayout) {
        super(itemLayout);
        this.activity = activity;

    }

    @Override
    public void bindItem(ViewDataBinding d, Object item) {
        CarSpecBaseBinding binding = (CarSpecBaseBinding) d;
        final PopularCarListItem hotDeal = (PopularCarListItem) item;


        activity.picasso.load(hotDeal.mainImage).into(binding.carImage, null);

        // Each bind replaces the row's click listeners.
        binding.addToCompareButton.setOnClickListener(it -> {
            Navigator.addToCompare(activity, hotDeal.variantId);
        });
        // The name is "variant_" plus the variant id, e.g. "variant_42" for id 42, so each row's
        // image has its own name as long as variant ids differ.
        androidx.core.view.ViewCompat.setTransitionName(binding.carImage, AnimatedImageLoader.startBuilder("variant_").append(hotDeal.variantId).toString());

        binding.carName.setText(hotDeal.proName);
        // GONE takes these views out of the layout entirely, unlike the INVISIBLE that
        // search-result rows use for some of them.
        binding.carType.setVisibility(View.GONE);
        binding.carTransmission.setVisibility(View.GONE);
        binding.carFuelType.setVisibility(View.GONE);
        binding.numVariant.setVisibility(View.GONE);
        binding.carPrice.setText(StringUtils.formatPrice(hotDeal.mncExshowroomPrice));
        binding.specLayout.setVisibility(View.GONE);
        binding.viewCount.setVisibility(View.VISIBLE);
        binding.viewIcon.setVisibility(View.VISIBLE);
        // The views field is printed as it is, so 120 gives "120 views".
        binding.viewCount.setText(hotDeal.views + " views");

        // Null or empty usrTotal hides the rating; anything else must parse as a float, or binding
        // throws.
        if (hotDeal.usrTotal == null || hotDeal.usrTotal.equalsIgnoreCase("")) {
            binding.ratingIcon.setVisibility(View.GONE);
        } else {
            binding.ratingIcon.setVisibility(View.VISIBLE);
            binding.ratingIcon.setImageDrawable(StringUtils.getRatingDrawable(activity.getApplicationContext(), Float.parseFloat(hotDeal.usrTotal)));
        }
        // View normal item view
        binding.getRoot().setOnClickListener(v -> {
            Navigator.openProductDetail(this.activity, hotDeal.variantId, false);
        });

        //set the starting icon for wishlist
        if (hotDeal.getWishlistId() != null) {
            // The starting icon follows only whether getWishlistId returns null, which resets the
            // icon on recycled rows.
            AnimatedImageLoader.setImage(this.activity, R.drawable.ic_in_wishlist, binding.addToWishListButton);
        } else {
            AnimatedImageLoader.setImage(this.activity, R.drawable.ic_not_in_wishlist, binding.addToWishListButton);
        }
        binding.addToWishListButton.setOnClickListener(it -> {
            if (AppUtils.isLoggedIn(activity)) {
                //if user logged in
                //call api to toggle wishlist
                // Update adapter item to add wishlist_id

                if (!StringUtils.isEmpty(hotDeal.wishlistId)) {

                    // The id and icon are cleared later by WishlistRemoveCallback, whatever
                    // Boolean it receives.
                    WishlistService.removeFromWishlist(activity.utils, activity,
                            hotDeal.variantId, new WishlistRemoveCallback(this, hotDeal, binding));

                } else {

                    WishlistService.addToWishlist(activity.utils, activity, hotDeal.variantId);

                    // A non-empty wishlistId sends the next tap to the remove branch; the icon
                    // switches without waiting for the service.
                    hotDeal.wishlistId = "wish";
                    AnimatedImageLoader.setImage(activity,
                            R.drawable.ic_in_wishlist, binding.addToWishListButton);

                }
                // The broadcast is sent on both branches, straight after the service call returns.
                Intent intent = new Intent("WISHLIST_STATUS");
                activity.sendBroadcast(intent);
            } else {
                // Logged-out users get a toast and the login screen, and the item is left
                // untouched.
                Toast.makeText(activity.getApplicationContext(), ("you have to login first"), Toast.LENGTH_SHORT).show();

                Navigator.openLogin(activity, false);
            }
        });
    }
}
