package app.network;

import com.talrenex.app.MNCApp;

import app.util.g_2;
import e.b.b.b_2;
import e.b.b.q;

import i.b.c_2;
import i.b.d_2;

import java.util.HashMap;

/**
 * Unlike CheckVersionObservable, this carries showErrors and hasHeaders, and its listener checks
 * the "status" field before emitting.
 */
public class CheckVersionRequestObservable implements d_2<ApiResponse> {

    public final ApiClient requestConfig;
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
    public void subscribe(c_2<ApiResponse> emitter) throws Exception {

        System.out.println(" status of cheackVersionAPICall logurl");
        q latestVersionRequest;
        System.out.println(" status of cheackVersionAPICall params start ");

        // 1 = POST
        latestVersionRequest = new VersionStringRequest(this, 1, url, new VersionResponseListener(this, emitter),
                new VersionErrorResponseListener(this, emitter));

        // The cast assumes the queue's cache is a g_2. Any other cache type throws
        // ClassCastException here.
        b_2 cache = MNCApp.getInstance().getRequestQueue().e;
        ((g_2) cache).d(url);
        // With mShouldCache false, each subscription sends a fresh network request instead of
        // reading a stored response.
        latestVersionRequest.mShouldCache = false;
        latestVersionRequest.mRetryPolicy = new e.b.b.f_2(20000, 0, 1.0f);
        MNCApp.getInstance().addToRequestQueue(latestVersionRequest);

    }
}
