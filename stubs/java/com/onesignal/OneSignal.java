/*
 * Stand-in for the OneSignal SDK (com.onesignal:OneSignal 3.x), because the served artifacts are
 * built on android.support and Firebase messaging versions that the build can't use, and a push
 * service can't be had here. startInit(...).init() registers with no service; it keeps the
 * notification handlers and gives this install a player id (a random UUID, kept for the process),
 * which idsAvailable hands to each handler, at once after init or, before it, when init runs.
 * There is no push registration id (null), and no notification arrives from outside:
 * receiveNotification (which only a test calls) hands one to the handlers init kept.
 */
package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OneSignal {

    private static String playerId;
    private static final List<IdsAvailableHandler> pendingHandlers = new ArrayList<>();
    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        String id;
        synchronized (OneSignal.class) {
            if (playerId == null) {
                pendingHandlers.add(handler);
                return;
            }
            id = playerId;
        }
        handler.idsAvailable(id, null);
    }

    /**
     * A notification arrives: the received handler gets it and, when opened is true, the opened
     * handler then gets it as the user opening it.
     */
    public static void receiveNotification(boolean opened) {
        OSNotification notification = new OSNotification();
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(notification);
        }
        if (opened && openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenResult());
        }
    }

    private static void registered() {
        List<IdsAvailableHandler> handlers;
        String id;
        synchronized (OneSignal.class) {
            if (playerId == null) {
                playerId = UUID.randomUUID().toString();
            }
            id = playerId;
            handlers = new ArrayList<>(pendingHandlers);
            pendingHandlers.clear();
        }
        for (IdsAvailableHandler handler : handlers) {
            handler.idsAvailable(id, null);
        }
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static class Builder {

        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private NotificationReceivedHandler receivedHandler;
        private NotificationOpenedHandler openedHandler;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            this.unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public void init() {
            OneSignal.receivedHandler = receivedHandler;
            OneSignal.openedHandler = openedHandler;
            registered();
        }
    }
}
