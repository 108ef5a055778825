/*
 * Reacts to a callback-request choice on the product detail screen: logged-in users see a
 * confirmation message, and others are sent to the login screen.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import app.ui.callbacks.IntCallback;
import app.wishlist.Navigator;

public class CallbackRequestListener implements IntCallback {
    public final ProductDetailActivity activity;

    public CallbackRequestListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndex(int index) {
        // The index passed in is ignored; only the login state decides which branch runs.
        if (AppUtils.isLoggedIn(this.activity.getApplicationContext())) {
            StringUtils.showMessage(this.activity, "Thank you for your request. We will call you back in the next 48 hours");
        } else {
            Navigator.openLogin(activity, false);
        }
    }
}
