/*
 * Success consumer for the add-to-wishlist request: it shows a confirmation message on the given
 * activity and ignores the response body.
 */
package app.wishlist;

import android.app.Activity;

import app.common.StringUtils;
import app.network.ApiResponse;

import io.reactivex.functions.Consumer;

public final class WishlistAddSuccess implements Consumer<ApiResponse> {
    public final Activity activity;

    public WishlistAddSuccess(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ApiResponse response) throws Exception {
        StringUtils.showMessage(this.activity, "Added to wishlist");
    }

}
