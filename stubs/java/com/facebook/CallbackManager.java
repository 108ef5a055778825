/*
 * Stand-in for the Facebook Android SDK's CallbackManager (facebook-core), because the served SDK
 * 5.x is built on android.support: it needs com.android.support:support-v4, whose resources clash
 * with AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined twice),
 * and Facebook Login can't be had here anyway. Made by Factory.create(); it passes activity
 * results on.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
