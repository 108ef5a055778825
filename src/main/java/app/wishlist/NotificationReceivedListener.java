package app.wishlist;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.talrenex.app.MNCApp;

import app.util.AppUtils;

/**
 * The app's OneSignal handler for a push notification that arrives: it notes it in the app's log.
 */
public class NotificationReceivedListener implements OneSignal.NotificationReceivedHandler {

    public final MNCApp application;

    public NotificationReceivedListener(MNCApp application) {
        this.application = application;
    }

    @Override
    public void notificationReceived(OSNotification notification) {
        AppUtils.logMessage("Notification received");
    }
}
