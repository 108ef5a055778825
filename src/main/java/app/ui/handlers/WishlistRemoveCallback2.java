/*
 * Handles the end of a wishlist removal on the product detail screen. It clears the variant's
 * wishlist id, resets the button icon and broadcasts WISHLIST_PRODUCT_STATUS.
 */
package app.ui.handlers;

import android.content.Intent;

import app.ui.callbacks.BooleanCallback;

import com.talrenex.app.R;

public class WishlistRemoveCallback2 implements BooleanCallback {

    public final WishlistToggleConsumer owner;

    public WishlistRemoveCallback2(WishlistToggleConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Boolean success) {
        // The success flag is ignored, so the state is reset for any result.
        owner.activity.variantDetails.wishlistId = null;

        owner.activity.wishListButton.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.ic_not_in_wishlist ));

        final Intent intent = new Intent("WISHLIST_PRODUCT_STATUS");
        owner.activity.sendBroadcast(intent);

    }
}
