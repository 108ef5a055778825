/*
 * Binds wishlist car rows on the main screen and lets the user toggle each car's wishlist state.
 * Each bind fills in the name, sets the heart icon from the item's wishlist id and loads the
 * image. It writes the ex-showroom price and benefits text with smaller labels and makes a row
 * click open product detail. A heart tap either removes the car, with WishlistClearCallback
 * resetting the row once the result arrives, or adds it and marks the item immediately. Each
 * created row also registers a MainTabWidthListener that sizes the activity's car tab list from
 * the row's width.
 */
package app.ui.handlers;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import androidx.core.view.ViewCompat;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.MainActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import app.databinding2.CarListBaseBinding;
import app.cars.model.PopularCarItem;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import app.adapter.LoadMoreAdapter;
import app.helpers.AnimatedImageLoader;

public class WishlistCarAdapter extends LoadMoreAdapter {
    public final MainActivity mainActivity;

    public WishlistCarAdapter(MainActivity mainActivity, int listItemResourceId) {
        super(listItemResourceId);
        this.mainActivity = mainActivity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data) {
        CarListBaseBinding itemBinding = (CarListBaseBinding) binding;
        PopularCarItem popularCarItem = (PopularCarItem) data;
        itemBinding.priceText.setText(popularCarItem.proNameComp);
        System.out.println(AnimatedImageLoader.startBuilder("Checking wishlist").append(popularCarItem.variantId).toString());
        // A non-empty wishlist id shows the filled heart. The icon is set in both branches so
        // recycled rows lose their stale state.
        if (!StringUtils.isEmpty(popularCarItem.getWishlistId())) {
            System.out.println("Checking wishlist");
            ImageView imageView = itemBinding.wishlistImage;
            AnimatedImageLoader.setImage(mainActivity, R.drawable.ic_in_wishlist, imageView);
        } else {
            AnimatedImageLoader.setImage(mainActivity, R.drawable.ic_not_in_wishlist, itemBinding.wishlistImage);
        }

        // All rows use the same transition names, "image" and "name", for shared-element
        // transitions to the detail screen.
        ViewCompat.setTransitionName(itemBinding.mainImage, "image");
        ViewCompat.setTransitionName(itemBinding.priceText, "name");
        this.mainActivity.picasso.load(popularCarItem.mainImage).into(itemBinding.mainImage, null);
        String price = StringUtils.formatPrice(popularCarItem.exshowroomPrice);
        SpannableString spannableString1 = new SpannableString(AnimatedImageLoader.concat("Ex.showroom Price ", price));
        // 18 is the length of "Ex.showroom Price ", so those first characters are drawn at 75%
        // size and the price stays at full size.
        spannableString1.setSpan(new RelativeSizeSpan(.75f), 0, 18, 0);
        itemBinding.benefitsText.setText(spannableString1);
        String benefits = StringUtils.formatPrice(popularCarItem.totalSavings);
        SpannableString spannableString = new SpannableString(AnimatedImageLoader.concat("Benefits Upto ", benefits));
        // 14 is the length of "Benefits Upto ", so that label is shrunk the same way.
        spannableString.setSpan(new RelativeSizeSpan(.75f), 0, 14, 0);
        itemBinding.titleText.setText(spannableString);

        // A row tap opens product detail for the car's variant.
        itemBinding.getRoot().setOnClickListener(e -> Navigator.openProductDetail(mainActivity, popularCarItem.variantId, false));

        itemBinding.wishlistImage.setOnClickListener(v -> {
            if (AppUtils.isLoggedIn(mainActivity)) {
                // This check reads the wishlistId field directly, while the bind above uses
                // getWishlistId().
                if (!StringUtils.isEmpty(popularCarItem.wishlistId)) {
                    // For a removal, the item and icon are left as they are until
                    // WishlistClearCallback runs.
                    WishlistService.removeFromWishlist(mainActivity.utils, mainActivity, popularCarItem.variantId, new WishlistClearCallback(this, popularCarItem, itemBinding));
                } else {
                    WishlistService.addToWishlist(mainActivity.utils, mainActivity, popularCarItem.variantId);
                    // The add is not awaited. The placeholder "wish" and the filled icon apply at
                    // once, so the next tap removes.
                    popularCarItem.wishlistId = "wish";
                    ImageView imageView = itemBinding.wishlistImage;
                    AnimatedImageLoader.setImage(mainActivity, R.drawable.ic_in_wishlist, imageView);
                }
            } else {
                // Without a login, the tap shows a toast and opens login, and no wishlist request
                // is sent.
                Toast.makeText(mainActivity.getApplicationContext(), "you have to login first", Toast.LENGTH_SHORT).show();
                Navigator.openLogin(mainActivity, false);
            }
        });
    }

    @Override
    public void onViewHolderCreated(ViewDataBinding binding, LoadMoreAdapter.BindingViewHolder holder) {
        CarListBaseBinding itemBinding = (CarListBaseBinding) binding;
        // A new listener is registered per created row. It removes itself after its first
        // layout pass.
        itemBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new MainTabWidthListener(this, itemBinding));
    }

}
