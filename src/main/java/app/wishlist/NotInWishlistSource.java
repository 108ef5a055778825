package app.wishlist;

import android.app.Activity;

import app.common.StringUtils;
import app.network.ApiResponse;

import i.b.e_2;
import i.b.f_2;

/**
 * Only shows a message. It never emits, completes or signals an error on the emitter.
 */
public final class NotInWishlistSource implements e_2<ApiResponse> {
    public final Activity activity;

    public NotInWishlistSource(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2<? super ApiResponse> emitter) {
        StringUtils.showMessage(this.activity, "Car not in Wishlist");
    }
}
