/*
 * Handles the result of a wishlist call for its parent click listener. Whatever Boolean arrives,
 * it clears the parent variant's wishlistId and switches the holder's button to the
 * not-in-wishlist icon.
 */
package app.ui.adapters;

import com.talrenex.app.R;

import app.ui.callbacks.BooleanCallback;

public class WishListCallbackImpl implements BooleanCallback {
    public final WishlistClickListener parent;

    @Override
    public void onResult(Boolean v) {
        parent.carVariant.wishlistId = null;
        parent.holder.addToWishListButton.setImageDrawable(parent.adapter.activity.getResources()
                .getDrawable(R.drawable.ic_not_in_wishlist));
    }

    public WishListCallbackImpl(WishlistClickListener parent) {
        this.parent = parent;
    }
}
