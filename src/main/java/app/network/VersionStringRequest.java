/*
 * Request for CheckVersionRequestObservable that reads everything from it. It posts the
 * observable's params as the form body and, when hasHeaders is set, adds the headers from
 * AppUtils.getAuthHeaders for the ApiClient's activity.
 */
package app.network;

import com.android.volley.toolbox.StringRequest;
import app.util.AppUtils;
import com.android.volley.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VersionStringRequest extends StringRequest {

    public final CheckVersionRequestObservable observable;

    public VersionStringRequest(CheckVersionRequestObservable observable, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListner) {
        super(method, url, responseListener, errorListner);
        this.observable = observable;

    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        System.out.println("getHeaders params = " + observable.params);
        if (observable.hasHeaders) {
            HashMap<String, String> headers = AppUtils.getAuthHeaders(observable.requestConfig.activity);
            return headers;
        }
        // Without hasHeaders no headers are added; the empty map, rather than null, is what Volley
        // copies into the request.
        return Collections.emptyMap();
    }

    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {

        // Called by Volley when it encodes the body, so the log shows params as they are sent.
        System.out.println(" status of cheackVersionAPICall getParams " + observable.params);

        return this.observable.params;
    }
}
