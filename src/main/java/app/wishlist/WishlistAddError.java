/*
 * Error consumer for the add-to-wishlist request: any failure, whatever its cause, is reported to
 * the user with the same already-wishlisted message.
 */
package app.wishlist;

import android.app.Activity;

import app.common.StringUtils;

import io.reactivex.functions.Consumer;

public final class WishlistAddError implements Consumer<Throwable> {
    public final Activity activity;

    public WishlistAddError(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        StringUtils.showMessage(this.activity, "Car already wishlisted");
    }
}
