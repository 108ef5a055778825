/*
 * Emits every successful response body to the CheckVersionObservable subscriber as an ApiResponse,
 * without checking its content; the constructor's CheckVersionObservable argument is not stored.
 */
package app.network;

import com.android.volley.Response;

import io.reactivex.ObservableEmitter;

public class VersionSuccessListener implements Response.Listener<String> {
    public final ObservableEmitter emitter;

    public VersionSuccessListener(CheckVersionObservable checkVersionRequest, ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResponse(String response) {
        System.out.println(" status of response " + response);
        ApiResponse checkVersionResponse = new ApiResponse(response);
        emitter.onNext(checkVersionResponse);
    }
}
