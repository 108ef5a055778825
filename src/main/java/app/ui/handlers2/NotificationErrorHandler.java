/*
 * Passes an error string to NotificationFragment.loadNewsNotifications together with the fragment
 * supplied at construction.
 */
package app.ui.handlers2;

import com.talrenex.app.fragments.NotificationFragment;

import app.ui.callbacks.StringCallback;

public class NotificationErrorHandler implements StringCallback {
    public final NotificationFragment fragment;

    public NotificationErrorHandler(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(String error) {
        NotificationFragment.loadNewsNotifications(fragment, error);
    }
}
