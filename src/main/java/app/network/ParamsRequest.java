/*
 * Volley StringRequest used by ApiClient.makeApiCallWithParams. It carries its own params and auth
 * flag, which Volley reads through getHeaders and getParams when sending; parsing and caching stay
 * the StringRequest defaults.
 */
package app.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.util.AppUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ParamsRequest extends StringRequest {
    public final boolean authenticated;
    public final HashMap params;
    public final ApiClient client;

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        AppUtils.logNamedChunked("Auth :", "" + authenticated);
        // Auth headers come from the client's activity, so that activity must be non-null; only
        // the key names are logged.
        if (authenticated) {
            HashMap<String, String> headers = AppUtils.getAuthHeaders(client.activity);
            AppUtils.logNamedChunked("Adding Headers Variant API:", headers.keySet().toString());
            return headers;
        }
        return Collections.emptyMap();
    }

    public ParamsRequest(ApiClient client, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, HashMap params, boolean authenticated) {
        super(method, url, listener, errorListener);
        this.client = client;
        this.params = params;
        this.authenticated = authenticated;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley form-encodes this map as the body for POST and PUT; for GET, ApiClient has
        // already rebuilt the URL from it.
        return params;
    }
}
