/*
 * Follows the same flow as CheckVersionObservable, with different collaborators.
 * VersionStringRequest can add headers when hasHeaders is set. VersionResponseListener and
 * VersionErrorResponseListener check the JSON status and, depending on showErrors, report failures
 * to the emitter or as toasts. The ApiClient is kept because the listeners use its activity for
 * UI-thread work and toasts, and the request uses it for headers.
 */
package app.network;

import com.talrenex.app.MNCApp;

import com.android.volley.Cache;
import com.android.volley.Request;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

public class CheckVersionRequestObservable implements ObservableOnSubscribe<ApiResponse> {

    public final ApiClient requestConfig;
    /**
     * Read by the listeners: when true, failures also reach the subscriber as errors.
     */
    public final boolean showErrors;
    public final String url;
    public final HashMap params;
    public final boolean hasHeaders;

    public CheckVersionRequestObservable(ApiClient requestConfig, String url, boolean showErrors, HashMap params, boolean hasHeaders) {
        this.requestConfig = requestConfig;
        this.url = url;
        this.showErrors = showErrors;
        this.params = params;
        this.hasHeaders = hasHeaders;
    }

    @Override
    public void subscribe(ObservableEmitter<ApiResponse> emitter) throws Exception {

        System.out.println(" status of cheackVersionAPICall logurl");
        Request latestVersionRequest;
        System.out.println(" status of cheackVersionAPICall params start ");

        // 1 = POST
        latestVersionRequest = new VersionStringRequest(this, 1, url, new VersionResponseListener(this, emitter),
                new VersionErrorResponseListener(this, emitter));

        // The url's stored response is removed from the queue's cache first.
        Cache cache = MNCApp.getInstance().getRequestQueue().getCache();
        cache.remove(url);
        // With setShouldCache(false), each subscription sends a fresh network request instead of
        // reading a stored response.
        latestVersionRequest.setShouldCache(false);
        // 20-second timeout with no retry.
        latestVersionRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(20000, 0, 1.0f));
        MNCApp.getInstance().addToRequestQueue(latestVersionRequest);

    }
}
