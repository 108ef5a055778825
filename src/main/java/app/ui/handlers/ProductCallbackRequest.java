/*
 * Handles a call-back request from the product detail screen. The index is ignored. A logged-in
 * user sees a thank-you message; otherwise the login screen opens.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import app.ui.callbacks.IntCallback;
import app.wishlist.Navigator;

public class ProductCallbackRequest implements IntCallback {
    public final ProductDetailActivity activity;

    public ProductCallbackRequest(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndex(int index) {
        // Login is checked against the application context, and no request data is sent from here.
        if (AppUtils.isLoggedIn(activity.getApplicationContext()))
            StringUtils.showMessage(activity, "Thank you for your request. We will call you back in the next 48 hours");
        else Navigator.openLogin(activity, false);
    }
}
