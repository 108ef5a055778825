/*
 * Runnable posted to the UI thread by ErrorResponseListener for a ParseError; it shows a generic
 * retry message on the client's activity.
 */
package app.network;

import app.common.StringUtils;

public class ParseErrorToast implements Runnable {
    public final ErrorResponseListener listener;

    public ParseErrorToast(ErrorResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        StringUtils.showToast(listener.request.client.activity, "Error occurred, please try again!");
    }
}
