/*
 * Runnable posted to the UI thread by ErrorResponseListener for a NetworkError; it shows "Network
 * Error" on the client's activity.
 */
package app.network;

import app.common.StringUtils;

public class NetworkErrorToast implements Runnable {
    public final ErrorResponseListener listener;

    public NetworkErrorToast(ErrorResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        StringUtils.showToast(listener.request.client.activity, "Network Error");
    }
}
