/*
 * Binds search-result rows in the car listing. Each bind loads the image through the activity's
 * Picasso instance, fills the name, spec and price text, and shows a rating icon only when a
 * rating string exists. It also wires compare, detail and wishlist taps to the item's variant id.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.CarListingActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import app.databinding2.CarSpecBaseBinding;
import app.cars.model.SearchResultItem;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import app.adapter.LoadMoreAdapter;

public class CarListingItemBinder extends LoadMoreAdapter {
    public final CarListingActivity activity;

    public CarListingItemBinder(CarListingActivity activity, int itemLayout) {
        super(itemLayout);
        this.activity = activity;

    }

    @Override
    public void bindItem(ViewDataBinding d, Object item) {

        CarSpecBaseBinding binding = (CarSpecBaseBinding) d;
        final SearchResultItem hotDeal = (SearchResultItem) item;
        // The callback passed to into is null, so load success or failure is not reported back
        // here.
        this.activity.picasso.load(hotDeal.getEmi()).into(binding.carImage, null);
        binding.addToCompareButton.setOnClickListener(it -> Navigator.addToCompare((Context) this.activity, hotDeal.variantId));

        binding.carName.setText(hotDeal.proNameComp);
        // In this listing the type and transmission views carry the body type and transmission
        // type, which these getters return.
        binding.carType.setText(hotDeal.getTotalBenefitsPerc());
        binding.carTransmission.setText(hotDeal.getTotalBenefits());
        binding.carPrice.setText(StringUtils.formatPrice(hotDeal.getMncExshowroomPrice()));
        // INVISIBLE keeps the space these views take, so the remaining views stay where the layout
        // puts them.
        binding.carFuelType.setVisibility(View.INVISIBLE);
        binding.numVariant.setVisibility(View.INVISIBLE);


        // A null or empty usrTotal hides the icon; otherwise "4.5" parses to 4.5f for
        // getRatingDrawable, and a non-numeric value makes Float.parseFloat throw while binding.
        if (hotDeal.usrTotal == null || hotDeal.usrTotal.equalsIgnoreCase("")) {
            binding.ratingIcon.setVisibility(View.GONE);
        } else {
            binding.ratingIcon.setVisibility(View.VISIBLE);
            binding.ratingIcon.setImageDrawable(StringUtils.getRatingDrawable(this.activity.getApplicationContext(), Float.parseFloat(hotDeal.usrTotal)));
        }
        // View normal item view
        binding.getRoot().setOnClickListener(v -> Navigator.openProductDetail(this.activity, hotDeal.variantId, false));

        // This button only adds to the wishlist and never changes its icon; WISHLIST_STATUS is
        // broadcast as soon as addToWishlist returns. Logged-out users get a toast and the login
        // screen.
        binding.addToWishListButton.setOnClickListener(it -> {
            if (AppUtils.isLoggedIn(this.activity)) {
                //if user logged in
                //call api to add to wishlist
                WishlistService.addToWishlist(this.activity.utils, this.activity, hotDeal.variantId);

                Intent intent = new Intent("WISHLIST_STATUS");
                this.activity.sendBroadcast(intent);
            } else {
                Toast.makeText(this.activity.getApplicationContext(), ("you have to login first"), Toast.LENGTH_SHORT).show();

                Navigator.openLogin(this.activity, false);

            }
        });
    }
}
