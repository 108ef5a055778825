package app.wishlist;

import com.onesignal.OneSignal;
import com.talrenex.app.MNCApp;

/**
 * The app's OneSignal handler for a push notification the user opens. The push stand-in opens
 * none and declares no callback, so it only keeps the application.
 */
public class NotificationOpenedListener implements OneSignal.NotificationOpenedHandler {

    public final MNCApp application;

    public NotificationOpenedListener(MNCApp application) {
        this.application = application;
    }
}
