/*
 * Stand-in for the OneSignal SDK's OSNotificationOpenResult (com.onesignal 3.x), because the served
 * SDK can't be used here (see OneSignal). What the opened handler gets when
 * OneSignal.receiveNotification hands in an opened notification; the app reads none of its
 * members, so it holds none.
 */
package com.onesignal;

public class OSNotificationOpenResult {
}
