/*
 * Error consumer for wishlist removal; request errors are first diverted to NotInWishlistSource,
 * so this consumer sees only errors that get past that fallback.
 */
package app.wishlist;

import android.app.Activity;

import app.common.StringUtils;

import io.reactivex.functions.Consumer;

public final class WishlistRemoveError implements Consumer<Throwable> {
    public final Activity activity;

    public WishlistRemoveError(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void accept(Throwable throwable) throws Exception {
        StringUtils.showMessage(this.activity, "Car already wishlisted");
    }
}
