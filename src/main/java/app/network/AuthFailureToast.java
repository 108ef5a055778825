/*
 * Runnable posted to the UI thread by ErrorResponseListener for an AuthFailureError; it shows
 * "Authentication Failure" on the client's activity.
 */
package app.network;

import app.common.StringUtils;

public class AuthFailureToast implements Runnable {
    public final ErrorResponseListener listener;

    public AuthFailureToast(ErrorResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        StringUtils.showToast(listener.request.client.activity, "Authentication Failure");
    }
}
