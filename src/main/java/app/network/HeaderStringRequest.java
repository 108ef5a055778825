/*
 * String request with the parsing and cache lifetimes of CachedStringRequest. When addHeaders is
 * true it attaches the headers built by AppUtils.getAuthHeaders for the ApiClient's activity and
 * logs only their names; otherwise it sends no extra headers.
 */
package app.network;

import app.util.AppUtils;
import com.android.volley.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HeaderStringRequest extends CachedStringRequest {
    public final ApiClient requestConfig;
    public final boolean addHeaders;

    public HeaderStringRequest(ApiClient requestConfig, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListner, boolean addHeaders) {
        super(method, url, responseListener, errorListner);
        this.requestConfig = requestConfig;
        this.addHeaders = addHeaders;
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        if (addHeaders) {
            HashMap<String, String> headers = AppUtils.getAuthHeaders(requestConfig.activity);
            AppUtils.logNamedChunked("Adding Headers:", headers.keySet().toString());
            return headers;
        }
        // An empty map rather than null, because Volley copies whatever this returns into the
        // request's headers.
        return Collections.emptyMap();
    }
}
