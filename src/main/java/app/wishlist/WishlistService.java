/*
 * Sends wishlist add and remove requests for a car variant and routes the outcomes to the message
 * consumers in this package. Adding requires a chosen city and sends it with the variant, while
 * removing sends only the variant and falls back to NotInWishlistSource on request errors. Each
 * subscription is stored in the holder's disposable collection.
 */
package app.wishlist;

import android.app.Activity;
import android.widget.Toast;

import com.talrenex.app.MNCApp;

import app.common.StringUtils;
import app.network.ApiClient;
import app.ui.callbacks.BooleanCallback;
import app.util.AppUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WishlistService {
    public static void addToWishlist(SubscriptionHolder holder, Activity activity, String variantId) {
        ApiClient client = new ApiClient(activity);
        String city = AppUtils.getCity(activity);
        // Without a city the request is never made: the user is sent to city selection and shown a
        // short toast.
        if (StringUtils.isEmpty(city)) {
            Navigator.openCitySelection(activity);
            Toast.makeText(activity, "Choose a city first to add items to wishlist", Toast.LENGTH_SHORT).show();
            return;
        }
        String cityId = AppUtils.getCityId(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("variant_id", variantId);
        params.put("city_id", cityId);
        // Clears the shared request cache before calling, so later reads do not reuse responses
        // cached before this change.
        MNCApp.getInstance().getRequestQueue().getCache().clear();
        Disposable disposable = client.makeApiCall("http://images.carshop.example/app-testdrive/api/add_wishlist", 1, params, true, false, true).subscribe(new WishlistAddSuccess(activity), new WishlistAddError(activity));
        holder.getDisposables().add(disposable);
    }

    public static void removeFromWishlist(SubscriptionHolder holder, Activity activity, String variantId, BooleanCallback cb) {
        ApiClient client = new ApiClient(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("variant_id", variantId);
        MNCApp.getInstance().getRequestQueue().getCache().clear();
        Disposable disposable = client.makeApiCall("http://images.carshop.example/app-testdrive/api/remove_wishlist", 1, params, true, false, true).onErrorResumeNext(new NotInWishlistSource(activity)).subscribe(new WishlistRemoveSuccess(activity, cb), new WishlistRemoveError(activity));
        holder.getDisposables().add(disposable);
    }
}
