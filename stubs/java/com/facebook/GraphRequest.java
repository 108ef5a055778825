/*
 * Stand-in for the Facebook Android SDK's GraphRequest (facebook-core), because the served SDK 5.x
 * is built on android.support: it needs com.android.support:support-v4, whose resources clash with
 * AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined twice), and
 * Facebook Login can't be had here anyway. No Graph API is reached here: executeAsync answers the
 * callback with a response that carries an error.
 */
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken,
            GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(null, new GraphResponse(
                    new FacebookRequestError("The Graph API is not available")));
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
