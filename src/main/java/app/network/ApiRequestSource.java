/*
 * Turns each subscription into one Volley request. subscribe builds the URL, evicts the cache
 * entry for the original url, and queues a CachingStringRequest whose success and error listeners
 * both hold the emitter. The request reads headers and body params back from this object's fields,
 * and ErrorResponseListener reads shouldCache to decide whether errors reach the emitter.
 */
package app.network;

import android.os.Looper;

import com.talrenex.app.MNCApp;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import app.common.StringUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

public class ApiRequestSource implements ObservableOnSubscribe<ApiResponse> {
    public final ApiClient client;
    public final boolean shouldCache;
    public final String url;
    public final boolean authenticated;
    public final int method;
    public final HashMap params;

    @Override
    public void subscribe(ObservableEmitter<ApiResponse> emitter) throws Exception {
        String modifUrl = url;
        System.out.println(Looper.myLooper() == Looper.getMainLooper() ?
                "create UI thread" :
                "create seperate thread");
        // Method 0 is Volley's GET, so the URL is rebuilt from url and params.
        if (method == 0) {
            modifUrl = StringUtils.buildUrl(url, params);
            System.out.println("makeAPICall modifUrl ");
        }
        Request stringRequest = new CachingStringRequest(this, this.method, modifUrl, new PassStatusResponseListener(this, emitter), new ErrorResponseListener(this, emitter));
        MNCApp.getInstance().getRequestQueue().getCache().remove(this.url);
        // Volley caching is turned off for every request, whatever the shouldCache field says.
        stringRequest.setShouldCache(false);
        // 20000 ms timeout with 0 retries, so there is one attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        MNCApp.getInstance().addToRequestQueue(stringRequest);
    }

    public ApiRequestSource(ApiClient apiClient, String url, int method, HashMap params, boolean shouldCache, boolean authenticated) {
        client = apiClient;
        this.url = url;
        this.method = method;
        this.params = params;
        this.shouldCache = shouldCache;
        this.authenticated = authenticated;
    }
}
