/*
 * Fallback source for a failed wishlist removal: subscribing shows a not-in-wishlist message and
 * calls nothing on the observer, so neither the success nor the error consumer runs afterwards.
 */
package app.wishlist;

import android.app.Activity;

import app.common.StringUtils;
import app.network.ApiResponse;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class NotInWishlistSource implements ObservableSource<ApiResponse> {
    public final Activity activity;

    public NotInWishlistSource(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(Observer<? super ApiResponse> emitter) {
        StringUtils.showMessage(this.activity, "Car not in Wishlist");
    }
}
