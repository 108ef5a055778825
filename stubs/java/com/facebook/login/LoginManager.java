/*
 * Stand-in for the Facebook Android SDK's LoginManager (facebook-login), because the served SDK
 * 5.x is built on android.support: it needs com.android.support:support-v4, whose resources clash
 * with AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined twice),
 * and Facebook Login can't be had here anyway. There is no Facebook login screen here:
 * logInWithReadPermissions reports to the registered callback's onError, as the SDK does when its
 * login activity can't be started, and logOut has no session to end.
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
    }

    public void registerCallback(CallbackManager callbackManager,
            FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) {
            callback.onError(new FacebookException(
                    "Log in attempt failed: Facebook Login is not available"));
        }
    }
}
