/*
 * Posted to the UI thread by ErrorResponseListener when shouldCache is set; it logs the error's
 * message and cause, then ends the subscriber's stream with that VolleyError.
 */
package app.network;

import com.android.volley.VolleyError;

public class ErrorNotifier implements Runnable {
    public final ErrorResponseListener listener;
    public final VolleyError error;

    public ErrorNotifier(ErrorResponseListener listener, VolleyError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println("isErrorHandlerImplemented " + error.getMessage() + " cause " + error.getCause());
        listener.emitter.onError(error);
    }
}
