package app.wishlist;

import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.talrenex.app.MNCApp;
import com.talrenex.app.activities.account.NotificationActivity;
import com.talrenex.app.activities.common.MainActivity;

import app.util.AppUtils;

/**
 * The app's OneSignal handler for a push notification the user opens: a signed-in user gets the
 * notifications inbox, anyone else the home screen, started as a new task from the application.
 */
public class NotificationOpenedListener implements OneSignal.NotificationOpenedHandler {

    public final MNCApp application;

    public NotificationOpenedListener(MNCApp application) {
        this.application = application;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Class<?> screen = AppUtils.isLoggedIn(application) ? NotificationActivity.class : MainActivity.class;
        Intent intent = new Intent(application, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
