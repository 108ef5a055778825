/*
 * Toggles a car variant in the wishlist when its button is tapped, or sends signed-out users to
 * login. A non-empty wishlistId means the variant is in the list: the tap asks WishlistService to
 * remove it and leaves further handling to a WishListCallbackImpl. Otherwise it adds the variant
 * and updates the field and icon at once. A WISHLIST_STATUS broadcast follows either change.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.talrenex.app.R;
import com.talrenex.app.adapters.ViewAllVariantAdapter;
import app.cars.model.WishlistVariant;
import app.util.AppUtils;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import app.common.StringUtils;

public class WishlistClickListener implements View.OnClickListener {

    public final ViewAllVariantAdapter adapter;
    public final WishlistVariant carVariant;
    public final ViewAllVariantAdapter.MyViewHolder holder;

    public WishlistClickListener(ViewAllVariantAdapter adapter, WishlistVariant carVariant, ViewAllVariantAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.carVariant = carVariant;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isLoggedIn(adapter.activity)) {
            // When StringUtils.isEmpty reports false for wishlistId, the variant is removed. Otherwise it is
            // added.
            if (!StringUtils.isEmpty(carVariant.wishlistId)) {
                WishlistService.removeFromWishlist(adapter.listener, adapter.activity, carVariant.variantId,
                        new WishListCallbackImpl(this));
            } else {
                // The add call gets no callback, so the local state below is set without waiting
                // for the service's answer.
                WishlistService.addToWishlist(adapter.listener, adapter.activity, carVariant.variantId);
                // A non-empty id makes the next tap take the remove branch.
                carVariant.wishlistId = "wish";
                holder.addToWishListButton.setImageDrawable(adapter.activity.getResources()
                        .getDrawable(R.drawable.ic_in_wishlist));
            }
            // Sent after both add and remove, so receivers refresh however the toggle went. It is
            // not sent when the user is signed out.
            Intent intent = new Intent("WISHLIST_STATUS");
            adapter.activity.sendBroadcast(intent);
        } else {
            // The toast uses the Facebook SDK's application context, not the adapter's activity.
            Toast.makeText(FacebookSdk.getApplicationContext(), "you have to login first", Toast.LENGTH_SHORT).show();
            Navigator.openLogin(adapter.activity, false);
        }
    }
}
