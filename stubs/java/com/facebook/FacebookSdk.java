/*
 * Stand-in for the Facebook Android SDK's FacebookSdk (facebook-core), because the served SDK 5.x
 * is built on android.support: it needs com.android.support:support-v4, whose resources clash with
 * AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined twice), and
 * Facebook Login can't be had here anyway. Only the application context.
 */
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** The running application, which the SDK would have kept when it was initialised. */
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
