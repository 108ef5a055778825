package app.network;

import com.talrenex.app.MNCApp;

import app.util.g_2;
import e.b.b.b_2;
import e.b.b.q;

import i.b.c_2;
import i.b.d_2;

import java.util.HashMap;

public class CheckVersionObservable implements d_2<ApiResponse> {
    public final String url;
    public final HashMap params;

    public CheckVersionObservable(ApiClient requestConfig, String url, HashMap params) {

        this.url = url;
        this.params = params;
    }

    @Override
    public void subscribe(c_2<ApiResponse> emitter) throws Exception {

        System.out.println(" status of cheackVersionAPICall logurl");
        q latestVersionRequest;
        System.out.println(" status of cheackVersionAPICall params start ");

        // 1 = POST
        latestVersionRequest = new VersionParamsRequest(this, 1, url, new VersionSuccessListener(this, emitter),
                new VersionErrorListener(this, emitter));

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
