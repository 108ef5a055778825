/*
 * Behaves exactly like ProductCallbackRequest. The index is ignored; a logged-in user gets the
 * thank-you message, and anyone else is sent to login.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import app.ui.callbacks.IntCallback;
import app.wishlist.Navigator;

public class ProductCallbackRequestAlt implements IntCallback {
    public final ProductDetailActivity activity;

    public ProductCallbackRequestAlt(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndex(int index) {
        // Login is checked against the application context, and nothing else is sent from here.
        if (AppUtils.isLoggedIn(activity.getApplicationContext()))
            StringUtils.showMessage(activity, "Thank you for your request. We will call you back in the next 48 hours");
        else Navigator.openLogin(activity, false);
    }
}
