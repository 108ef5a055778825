/*
 * Stand-in for the OneSignal SDK's OSNotification (com.onesignal 3.x), because the served SDK can't
 * be used here (see OneSignal). A notification OneSignal.receiveNotification hands in; the app reads
 * none of its members, so it holds none.
 */
package com.onesignal;

public class OSNotification {
}
