/*
 * Handles Volley errors for requests queued by ApiRequestSource. A non-null error is logged with
 * its status code, forwarded to the subscriber through ErrorNotifier only when the source's
 * shouldCache is true, and then mapped by type to exactly one toast Runnable. A null error is
 * handed to ResultDeliveryRunnable instead. Every UI step is posted through the source client's
 * activity, so that activity must be non-null.
 */
package app.network;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import io.reactivex.ObservableEmitter;

public class ErrorResponseListener implements Response.ErrorListener {
    public final ObservableEmitter<ApiResponse> emitter;
    public final ApiRequestSource request;

    public ErrorResponseListener(ApiRequestSource request, ObservableEmitter<ApiResponse> emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        System.out.println("onErrorResponse " + error);
        // A null error skips logging and classification, because both dereference error.
        if (error == null) {
            request.client.activity.runOnUiThread(
                    new ResultDeliveryRunnable(
                            ErrorResponseListener.this,
                            error
                    ));
        } else {
            String reason = (error.networkResponse != null) ? "" + error.networkResponse.statusCode : "No Status Code";
            Log.e("Status Code", reason);
            // ErrorNotifier is posted before the toast, so the stream ends before the toast shows;
            // with shouldCache false the subscriber is never told of the failure.
            if (request.shouldCache) {
                request.client.activity.runOnUiThread(new ErrorNotifier(this, error));
            }
            Log.e("Error", error.getLocalizedMessage() != null ? error.getLocalizedMessage() : "Null Message");
            // In Volley, NoConnectionError extends NetworkError, so it is excluded here and
            // reaches NoInternetToast below.
            if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                Log.d("Error", " Network Error");
                request.client.activity.runOnUiThread(new NetworkErrorToast(this));
            } else if (error instanceof ServerError) {
                Log.d("Error", "Server Error");
                request.client.activity.runOnUiThread(new ServerErrorToast(this));
            } else if (error instanceof AuthFailureError) {
                request.client.activity.runOnUiThread(new AuthFailureToast(this));
            } else if (error instanceof ParseError) {
                request.client.activity.runOnUiThread(new ParseErrorToast(this));
                Log.d("Error", "Parse Error");
            } else if (error instanceof NoConnectionError) {
                request.client.activity.runOnUiThread(new NoInternetToast(this));
            } else if (error instanceof TimeoutError) {
                request.client.activity.runOnUiThread(new SlowNetworkToast(this));
            } else {
                request.client.activity.runOnUiThread(new UnknownErrorToast(this));
                Log.d("Error", "Unknown Error");
            }
        }
    }
}
