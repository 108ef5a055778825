/*
 * Volley string request used by ApiRequestSource. Headers and form params come from the source's
 * fields. parseNetworkResponse decodes the body with the response charset and attaches a cache
 * entry whose ttl and softTtl are fixed offsets from now rather than server-derived values.
 */
package app.network;

import com.android.volley.toolbox.HttpHeaderParser;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CachingStringRequest extends CachedStringRequest {
    public final ApiRequestSource source;

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        AppUtils.logNamedChunked("Auth :", "" + source.authenticated);
        // Auth headers come from the source client's activity; only the key names are logged.
        if (source.authenticated) {
            HashMap<String, String> headers = AppUtils.getAuthHeaders(source.client.activity);
            AppUtils.logNamedChunked("Adding Headers Variant API:", headers.keySet().toString());
            return headers;
        }
        return Collections.emptyMap();
    }

    public CachingStringRequest(ApiRequestSource source, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.source = source;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley form-encodes this map into the body of POST and PUT requests; for GET the source
        // has already put params into the URL.
        return source.params;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        // A null header map is replaced with an empty one so that parseCharset and the header
        // lookups below can read it.
        if (response.headers == null) {
            response = new NetworkResponse(response.statusCode, response.data, Collections.emptyMap(), response.notModified, response.networkTimeMs);
        }
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
        Cache.Entry parseCacheHeaders = HttpHeaderParser.parseCacheHeaders(response);
        // Volley returns null when Cache-Control forbids caching; a blank entry is used instead so
        // that the fixed times below still apply.
        if (parseCacheHeaders == null) {
            parseCacheHeaders = new Cache.Entry();
        }
        long now = System.currentTimeMillis();
        parseCacheHeaders.data = response.data;
        // Hard expiry after 24 hours, refresh after 3 minutes
        parseCacheHeaders.ttl = 86400000 + now;
        // For now = 1,000,000 ms, softTtl is 1,180,000 and ttl is 87,400,000.
        parseCacheHeaders.softTtl = 180000 + now;
        String headerValue = (String) response.headers.get("Date");
        if (headerValue != null) {
            parseCacheHeaders.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }
        headerValue = (String) response.headers.get("Last-Modified");
        if (headerValue != null) {
            parseCacheHeaders.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }
        parseCacheHeaders.responseHeaders = response.headers;
        return Response.success(parsed, parseCacheHeaders);
    }
}
