/*
 * Runnable posted to the UI thread by ErrorResponseListener for a NoConnectionError; it shows "No
 * Internet Connection" on the client's activity.
 */
package app.network;

import app.common.StringUtils;

public class NoInternetToast implements Runnable {
    public final ErrorResponseListener listener;

    public NoInternetToast(ErrorResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        StringUtils.showToast(listener.request.client.activity, "No Internet Connection");
    }
}
