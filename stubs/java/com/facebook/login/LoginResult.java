/*
 * Stand-in for the Facebook Android SDK's LoginResult (facebook-login), because the served SDK 5.x
 * is built on android.support: it needs com.android.support:support-v4, whose resources clash with
 * AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined twice), and
 * Facebook Login can't be had here anyway. The result of a successful login, holding its token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
