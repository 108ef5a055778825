/*
 * Request built by PassStatusObservable that reads both its form parameters and its header choice
 * from that observable, while keeping CachedStringRequest's parsing and cache lifetimes.
 */
package app.network;

import app.util.AppUtils;
import com.android.volley.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ParamsStringRequest extends CachedStringRequest {
    public final PassStatusObservable statusRequest;

    public ParamsStringRequest(PassStatusObservable statusRequest, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListner) {
        super(method, url, responseListener, errorListner);
        this.statusRequest = statusRequest;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley sends these as the form body only for methods that have a body, such as POST; for
        // GET the observable builds the URL from them instead.
        return this.statusRequest.params;
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        if (this.statusRequest.hasHeaders) {
            HashMap<String, String> headers = AppUtils.getAuthHeaders(this.statusRequest.requestConfig.activity);
            AppUtils.logNamedChunked("Adding Headers:", headers.keySet().toString());
            return headers;
        }
        return Collections.emptyMap();
    }
}
