/*
 * Stand-in for the OneSignal SDK (com.onesignal:OneSignal 3.x), because the served artifacts are
 * built on android.support and Firebase messaging versions that the build can't use, and a push
 * service can't be had here. startInit(...).init() registers nothing; it gives this install a
 * player id (a random UUID, kept for the process), which idsAvailable hands to each handler, at
 * once after init or, before it, when init runs. There is no push registration id (null), and no
 * notification ever arrives.
 */
package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OneSignal {

    private static String playerId;
    private static final List<IdsAvailableHandler> pendingHandlers = new ArrayList<>();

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

    /** No notification arrives here, so the handler's callback is not declared. */
    public interface NotificationReceivedHandler {
    }

    /** No notification is opened here, so the handler's callback is not declared. */
    public interface NotificationOpenedHandler {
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
            registered();
        }
    }
}
