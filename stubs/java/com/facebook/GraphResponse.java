/*
 * Stand-in for the Facebook Android SDK's GraphResponse (facebook-core), because the served SDK
 * 5.x is built on android.support: it needs com.android.support:support-v4, whose resources clash
 * with AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined twice),
 * and Facebook Login can't be had here anyway. A Graph API response; here it only ever carries an
 * error.
 */
package com.facebook;

public class GraphResponse {

    private final FacebookRequestError error;

    GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "{Response:  error: " + error + "}";
    }
}
