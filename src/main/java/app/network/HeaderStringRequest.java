package app.network;

import app.util.p_2;
import e.b.b.s;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds headers built from the client's activity only when the constructor flag asks for them.
 */
public class HeaderStringRequest extends CachedStringRequest {
    public final ApiClient requestConfig;
    public final boolean addHeaders;

    public HeaderStringRequest(ApiClient requestConfig, int method, String url, s.b_2<String> responseListener, s.a_2 errorListner, boolean addHeaders) {
        super(method, url, responseListener, errorListner);
        this.requestConfig = requestConfig;
        this.addHeaders = addHeaders;
    }

    @Override
    public Map<String, String> getHeaders() throws e.b.b.a_2 {
        // When addHeaders is false, the request goes out with an empty, immutable header map.
        if (addHeaders) {
            HashMap<String, String> headers = p_2.a(requestConfig.activity);
            p_2.a("Adding Headers:", headers.toString());
            return headers;
        }
        return Collections.emptyMap();
    }
}
