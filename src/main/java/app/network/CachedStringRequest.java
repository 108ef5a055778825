package app.network;

import e.b.b.m_2;
import e.b.b.o_2;
import e.b.b.q;
import e.b.b.s;
import e.b.b.x;

import java.io.UnsupportedEncodingException;

/**
 * Cache deadlines are set from the local clock when the response is parsed.
 */
public class CachedStringRequest extends q<String> {

    public final s.b_2<String> responseListener;

    public CachedStringRequest(int method, String url, s.b_2<String> responseListener, s.a_2 listener) {
        super(method, url, listener);
        this.responseListener = responseListener;
    }

    @Override
    public void deliverResponse(String response) {
        responseListener.onResponse(response);
    }

    @Override
    public s<String> parseNetworkResponse(m_2 response) {

        try {
            // A null entry is replaced with a fresh one, so the fields below can always be set.
            e.b.b.b_2.a_2 cacheEntry = b.x.O.a(response);
            if (cacheEntry == null) {
                cacheEntry = new e.b.b.b_2.a_2();
            }

            // Both products use int arithmetic. 180 * 1000 = 180000 and 24 * 60 * 60 * 1000 =
            // 86400000 both fit, but 25 days (2160000000) would overflow before widening to long.
            final long cacheHitButRefreshed = 180 * 1000;// in 3 minutes cache will be hit, but also refreshed on background
            final long cacheExpired = 24 * 60 * 60 * 1000; // in 24 hours this cache entry expires completely
            long now = System.currentTimeMillis();
            cacheEntry.a = response.b;
            // Both deadlines count from the local clock at parse time, not from the Date header
            // read below.
            cacheEntry.f = now + cacheHitButRefreshed;
            cacheEntry.e = now + cacheExpired;
            String headerValue;
            headerValue = response.c.get("Date");
            if (headerValue != null) {
                cacheEntry.c = b.x.O.f(headerValue);
            }

            headerValue = response.c.get("Last-Modified");
            if (headerValue != null) {
                cacheEntry.d = b.x.O.f(headerValue);
            }
            cacheEntry.g = response.c;
            String jsonString = new String(response.b,
                    b.x.O.a(response.c,
                            "ISO-8859-1"));

            return new s(jsonString,cacheEntry);

        } catch (UnsupportedEncodingException e) {
            // An unknown charset name becomes an error result here instead of escaping the parse.
            return new s<String>(new o_2(e));
        }

    }

    @Override
    public void deliverError(x error) {
        super.deliverError(error);
    }

    @Override
    public x parseNetworkError(x error) {
        return error;
    }
}
