/*
 * RxJava consumer that toggles the product detail screen's variant in the wishlist. A non-null
 * wishlistId starts a removal, which WishlistRemoveCallback2 finishes. Otherwise a logged-in user
 * adds the variant, and the id, icon and broadcast are updated at once. A logged-out user gets a
 * toast and is sent to the login screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.widget.Toast;

import app.util.AppUtils;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.ProductDetailActivity;

import io.reactivex.functions.Consumer;

public class WishlistToggleConsumer implements Consumer<Object> {

    public final ProductDetailActivity activity;

    public WishlistToggleConsumer(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The removal branch is checked before the login check, so it runs whenever an id is
        // present.
        if (activity.variantDetails.wishlistId!=null) {
            WishlistService.removeFromWishlist(activity.disposables,
                    activity, ProductDetailActivity.getVariantId(activity), new WishlistRemoveCallback2(this));
        } else if (AppUtils.isLoggedIn(activity)) {
            WishlistService.addToWishlist(activity.disposables,
                    activity, ProductDetailActivity.getVariantId(activity));
            // The placeholder id makes the next toggle take the removal branch.
            activity.variantDetails.wishlistId = "wish";
            activity.wishListButton
                    .setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_in_wishlist));
            // The broadcast goes out as soon as the add request is sent, without waiting for a
            // reply.
            final Intent intent = new Intent("WISHLIST_PRODUCT_STATUS");
            activity.sendBroadcast(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "you have to login first", Toast.LENGTH_SHORT).show();
            Navigator.openLogin(activity, false);
        }
    }

}
