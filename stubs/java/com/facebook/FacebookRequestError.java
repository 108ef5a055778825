/*
 * Stand-in for the Facebook Android SDK's FacebookRequestError (facebook-core), because the served
 * SDK 5.x is built on android.support: it needs com.android.support:support-v4, whose resources
 * clash with AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined
 * twice), and Facebook Login can't be had here anyway. The error a Graph API response carries.
 */
package com.facebook;

public final class FacebookRequestError {

    private final String errorMessage;

    FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "{FacebookRequestError: " + errorMessage + "}";
    }
}
