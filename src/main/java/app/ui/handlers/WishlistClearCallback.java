/*
 * Resets a wishlist row after its removal request reports back. The item's wishlist id is cleared
 * and the row's heart switches to the empty icon.
 */
package app.ui.handlers;

import android.widget.ImageView;

import com.talrenex.app.R;

import app.helpers.AnimatedImageLoader;
import app.databinding2.CarListBaseBinding;
import app.ui.callbacks.BooleanCallback;
import app.cars.model.PopularCarItem;

public class WishlistClearCallback implements BooleanCallback {
    public final WishlistCarAdapter owner;
    public final PopularCarItem item;
    public final CarListBaseBinding binding;

    public WishlistClearCallback(WishlistCarAdapter wishlistCarAdapter, PopularCarItem item, CarListBaseBinding itemBinding) {
        owner = wishlistCarAdapter;
        this.item = item;
        this.binding = itemBinding;
    }

    @Override
    public void onResult(Boolean b) {
        // The Boolean result is not checked, so any reported result resets both the item and the
        // icon.
        item.wishlistId = null;
        // This is the binding captured when the heart was tapped, not looked up again when the
        // result arrives.
        ImageView imageView = this.binding.wishlistImage;
        AnimatedImageLoader.setImage(owner.mainActivity, R.drawable.ic_not_in_wishlist, imageView);
    }
}
