/*
 * Passes a message string to NotificationFragment.loadUpdateNotifications together with the
 * fragment supplied at construction.
 */
package app.ui.handlers2;

import com.talrenex.app.fragments.NotificationFragment;

import app.ui.callbacks.StringCallback;

public class NotificationMessageHandler implements StringCallback {
    public final NotificationFragment fragment;

    public NotificationMessageHandler(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(String message) {
        NotificationFragment.loadUpdateNotifications(fragment, message);
    }
}
