/*
 * Turns broadcasts carrying any of five action strings into one call each on the listener given at
 * construction. An intent with no action, or with any other action, produces no call.
 */
package app.client.core.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.client.core.listeners.UiUpdateListener;

/**
 * Hears the broadcasts other screens send when the user's details or the wishlist change, and
 * passes each to the home screen's UiUpdateListener.
 */
public class UiUpdateReceiver extends BroadcastReceiver {

    public final UiUpdateListener listener;

    public UiUpdateReceiver(UiUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Switching on a null String would throw NullPointerException, so an intent without an
        // action returns here first.
        if (action == null) {
            return;
        }
        // Each case breaks, so exactly one callback runs: "UPDATE_USER_PIC" calls onCollapse only.
        switch (action) {
            case "UPDATE_USER_NAME":
                listener.onRefresh();
                break;
            case "UPDATE_USER_PIC":
                listener.onCollapse();
                break;
            case "UPDATE_USER_EMAIL":
                listener.onShow();
                break;
            case "WISHLIST_STATUS":
                listener.onExpand();
                break;
            case "WISHLIST_PRODUCT_STATUS":
                listener.onHide();
                break;
            // Unknown actions are ignored.
            default:
                break;
        }
    }
}
