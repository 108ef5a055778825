/*
 * Volley request that decodes the response body as a string and imposes its own cache lifetimes on
 * top of what the server's headers give. Volley calls parseNetworkResponse first, which builds the
 * cache entry and decodes the body; deliverResponse then hands the string to the listener given at
 * construction. Errors pass through unchanged to the base error listener. HeaderStringRequest and
 * ParamsStringRequest extend it to add headers and form parameters.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

public class CachedStringRequest extends Request<String> {

    /**
     * The base Request is given only the error listener, so success delivery depends on this
     * field.
     */
    public final Response.Listener<String> responseListener;

    public CachedStringRequest(int method, String url, Response.Listener<String> responseListener, Response.ErrorListener listener) {
        super(method, url, listener);
        this.responseListener = responseListener;
    }

    @Override
    public void deliverResponse(String response) {
        responseListener.onResponse(response);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        try {
            // Starts from the entry Volley derives from the cache headers, or from an empty one
            // when those headers allow no caching; the data and both TTLs are then overwritten
            // below.
            com.android.volley.Cache.Entry cacheEntry = com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
            if (cacheEntry == null) {
                cacheEntry = new com.android.volley.Cache.Entry();
            }

            final long cacheHitButRefreshed = 180 * 1000;// in 3 minutes cache will be hit, but also refreshed on background
            final long cacheExpired = 24 * 60 * 60 * 1000; // in 24 hours this cache entry expires completely
            long now = System.currentTimeMillis();
            cacheEntry.data = response.data;
            // Example: if the response arrives at now = 1,000,000 ms, the entry counts as fresh
            // until 1,180,000 and stays usable until 87,400,000, whatever the server's
            // Cache-Control said.
            cacheEntry.softTtl = now + cacheHitButRefreshed;
            cacheEntry.ttl = now + cacheExpired;
            String headerValue;
            headerValue = response.headers.get("Date");
            if (headerValue != null) {
                cacheEntry.serverDate = com.android.volley.toolbox.HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            headerValue = response.headers.get("Last-Modified");
            if (headerValue != null) {
                cacheEntry.lastModified = com.android.volley.toolbox.HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            cacheEntry.responseHeaders = response.headers;
            // Decodes with the charset named in Content-Type, falling back to ISO-8859-1 when none
            // is given.
            String jsonString = new String(response.data,
                    com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers,
                            "ISO-8859-1"));

            return Response.success(jsonString,cacheEntry);

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }

    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    @Override
    public VolleyError parseNetworkError(VolleyError error) {
        return error;
    }
}
