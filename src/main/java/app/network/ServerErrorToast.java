/*
 * Runnable posted to the UI thread by ErrorResponseListener for a ServerError; it shows "Server
 * Error" on the client's activity.
 */
package app.network;

import app.common.StringUtils;

public class ServerErrorToast implements Runnable {
    public final ErrorResponseListener listener;

    public ServerErrorToast(ErrorResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        StringUtils.showToast(listener.request.client.activity, "Server Error");
    }
}
