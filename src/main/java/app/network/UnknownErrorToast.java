/*
 * Runnable posted by ErrorResponseListener for any error type that matches none of its other
 * branches; it shows a generic retry message.
 */
package app.network;

import app.common.StringUtils;

public class UnknownErrorToast implements Runnable {
    public final ErrorResponseListener listener;

    public UnknownErrorToast(ErrorResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        StringUtils.showToast(listener.request.client.activity,
                "Error occurred, please try again!");
    }
}
