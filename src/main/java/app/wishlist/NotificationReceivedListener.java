package app.wishlist;

import com.onesignal.OneSignal;
import com.talrenex.app.MNCApp;

/**
 * The app's OneSignal handler for a push notification that arrives. The app reacts to none (the
 * push stand-in delivers none and declares no callback), so it only keeps the application.
 */
public class NotificationReceivedListener implements OneSignal.NotificationReceivedHandler {

    public final MNCApp application;

    public NotificationReceivedListener(MNCApp application) {
        this.application = application;
    }
}
