/*
 * Success consumer for wishlist removal: it shows a confirmation message, then calls the refresher
 * with true so the caller can update its view, and the message always comes before the callback.
 */
package app.wishlist;

import android.app.Activity;

import app.common.StringUtils;
import app.network.ApiResponse;
import app.ui.callbacks.BooleanCallback;

import io.reactivex.functions.Consumer;

public final class WishlistRemoveSuccess implements Consumer<ApiResponse> {
    public final Activity activity;

    public final BooleanCallback refresher;

    public WishlistRemoveSuccess(Activity activity, BooleanCallback cb) {
        this.activity = activity;
        this.refresher = cb;
    }

    @Override
    public void accept(ApiResponse response) throws Exception {
        StringUtils.showMessage(this.activity, "Removed from wishlist");
        this.refresher.onResult(true);
    }
}
