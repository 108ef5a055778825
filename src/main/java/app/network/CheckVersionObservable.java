/*
 * Runs one version-check POST per subscription. It builds a VersionParamsRequest that sends params
 * as its form body and wires VersionSuccessListener and VersionErrorListener to the subscriber's
 * emitter. It then drops any cached response for url and queues the request on the application's
 * Volley queue. The ApiClient argument is not kept.
 */
package app.network;

import com.talrenex.app.MNCApp;

import com.android.volley.Cache;
import com.android.volley.Request;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

public class CheckVersionObservable implements ObservableOnSubscribe<ApiResponse> {
    public final String url;
    public final HashMap params;

    public CheckVersionObservable(ApiClient requestConfig, String url, HashMap params) {

        this.url = url;
        this.params = params;
    }

    @Override
    public void subscribe(ObservableEmitter<ApiResponse> emitter) throws Exception {

        System.out.println(" status of cheackVersionAPICall logurl");
        Request latestVersionRequest;
        System.out.println(" status of cheackVersionAPICall params start ");

        // 1 = POST
        latestVersionRequest = new VersionParamsRequest(this, 1, url, new VersionSuccessListener(this, emitter),
                new VersionErrorListener(this, emitter));

        // The url's stored response is removed from the queue's cache first.
        Cache cache = MNCApp.getInstance().getRequestQueue().getCache();
        cache.remove(url);
        // With setShouldCache(false), each subscription sends a fresh network request instead of
        // reading a stored response.
        latestVersionRequest.setShouldCache(false);
        // Sets a 20-second timeout, zero retries and a backoff multiplier of 1, so a timed-out
        // request fails once instead of being resent.
        latestVersionRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(20000, 0, 1.0f));
        MNCApp.getInstance().addToRequestQueue(latestVersionRequest);

    }

}
