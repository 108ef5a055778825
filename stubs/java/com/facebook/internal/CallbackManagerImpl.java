/*
 * Stand-in for the Facebook Android SDK's CallbackManagerImpl (facebook-core), because the served
 * SDK 5.x is built on android.support: it needs com.android.support:support-v4, whose resources
 * clash with AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined
 * twice), and Facebook Login can't be had here anyway. The stand-in LoginManager starts no login
 * screen, so no activity result is ever its own: it handles none.
 */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
