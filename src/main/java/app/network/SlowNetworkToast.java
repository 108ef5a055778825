/*
 * Runnable posted to the UI thread by ErrorResponseListener for a TimeoutError; it shows a
 * slow-connection message on the client's activity.
 */
package app.network;

import app.common.StringUtils;

public class SlowNetworkToast implements Runnable {
    public final ErrorResponseListener listener;

    public SlowNetworkToast(ErrorResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        StringUtils.showToast(listener.request.client.activity, "Internet is slow or disconnected");
    }
}
