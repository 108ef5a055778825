/*
 * Binds car listing rows on the main screen and handles wishlist toggling on them. Each bind sets
 * the heart icon from whether the item has a wishlist id and loads the car image. It fills in the
 * name, the ex-showroom price and the benefits text, with smaller labels, and makes a row click
 * open product detail. Tapping the heart either removes the car through WishlistService, with
 * WishlistToggleCallback resetting the icon when the result arrives, or adds it and marks the item
 * at once. Each created row also registers a CarTabLayoutListener that sizes the activity's car
 * tab list from the row's width.
 */
package app.ui.handlers;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.MainActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import app.databinding2.CarListBaseBinding;
import app.cars.model.JustLaunchCarItem;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import app.adapter.LoadMoreAdapter;
import app.helpers.AnimatedImageLoader;

public class CarListingAdapter extends LoadMoreAdapter {
    public final MainActivity mainActivity;

    public CarListingAdapter(MainActivity mainActivity, int listItemResourceId) {
        super(listItemResourceId);
        this.mainActivity = mainActivity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data) {
        CarListBaseBinding carListBaseBinding = (CarListBaseBinding) binding;
        JustLaunchCarItem popularCarItem = (JustLaunchCarItem) data;
        // A non-empty wishlist id means the car is in the wishlist. The icon is set in both
        // branches so a recycled row never keeps a stale heart.
        if (!StringUtils.isEmpty(popularCarItem.getWishlistId())) {
            ImageView imageView = carListBaseBinding.wishlistImage;
            AnimatedImageLoader.setImage(mainActivity, R.drawable.ic_in_wishlist, imageView);
        } else {
            AnimatedImageLoader.setImage(mainActivity, R.drawable.ic_not_in_wishlist, carListBaseBinding.wishlistImage);
        }
        this.mainActivity.picasso.load(popularCarItem.mainImage).into(carListBaseBinding.mainImage, null);
        // Every row gives its image and name views the same transition names, "image" and "name",
        // for shared-element transitions.
        ViewCompat.setTransitionName(carListBaseBinding.mainImage, "image");
        ViewCompat.setTransitionName(carListBaseBinding.priceText, "name");
        carListBaseBinding.priceText.setText(popularCarItem.proNameComp);
        String price = StringUtils.formatPrice(popularCarItem.exshowroomPrice);
        SpannableString spannableString1 = new SpannableString(AnimatedImageLoader.concat("Ex.showroom Price ", price));
        // 18 is the length of "Ex.showroom Price ", so the first 18 characters are drawn at 75%
        // size and the rest stays at full size.
        spannableString1.setSpan(new RelativeSizeSpan(.75f), 0, 18, 0);
        carListBaseBinding.benefitsText.setText(spannableString1);
        String benefits = StringUtils.formatPrice(popularCarItem.totalSavings);
        SpannableString spannableString = new SpannableString(AnimatedImageLoader.concat("Benefits Upto ", benefits));
        // 14 is the length of "Benefits Upto ", so that label is drawn at 75% size.
        spannableString.setSpan(new RelativeSizeSpan(.75f), 0, 14, 0);
        carListBaseBinding.titleText.setText(spannableString);
        // INVISIBLE hides the benefits line but keeps its space in the row layout.
        carListBaseBinding.titleText.setVisibility(View.INVISIBLE);
        carListBaseBinding.getRoot().setOnClickListener(e -> Navigator.openProductDetail(mainActivity, popularCarItem.variantId, false));
        carListBaseBinding.wishlistImage.setOnClickListener(v -> {
            if (AppUtils.isLoggedIn(mainActivity)) {
                // The branch is chosen at tap time from the item's current wishlist id, so an add
                // made earlier on this row leads to a removal now.
                if (!StringUtils.isEmpty(popularCarItem.getWishlistId())) {
                    // For a removal, the item and icon stay unchanged until WishlistToggleCallback
                    // runs.
                    WishlistService.removeFromWishlist(mainActivity.utils, mainActivity, popularCarItem.variantId, new WishlistToggleCallback(this, popularCarItem, carListBaseBinding));
                } else {
                    WishlistService.addToWishlist(mainActivity.utils, mainActivity, popularCarItem.variantId);
                    // The add is not awaited. The placeholder id "wish" and the filled icon are
                    // applied immediately, so the next tap takes the removal branch.
                    popularCarItem.setWishlistId("wish");
                    ImageView imageView = carListBaseBinding.wishlistImage;
                    AnimatedImageLoader.setImage(mainActivity, R.drawable.ic_in_wishlist, imageView);
                }
            } else {
                // Without a login the tap only shows a toast and opens the login screen; no
                // wishlist request is sent.
                Toast.makeText(mainActivity.getApplicationContext(), "you have to login first", Toast.LENGTH_SHORT).show();
                Navigator.openLogin(mainActivity, false);
            }
        });
    }

    @Override
    public void onViewHolderCreated(ViewDataBinding binding, LoadMoreAdapter.BindingViewHolder holder) {
        CarListBaseBinding carListBaseBinding = (CarListBaseBinding) binding;
        // Each created row registers a new listener. The listener removes itself after its
        // first run.
        carListBaseBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new CarTabLayoutListener(this, carListBaseBinding));
    }


    /**
     * This override is empty, so nothing runs when the adapter is attached to a RecyclerView.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

}
