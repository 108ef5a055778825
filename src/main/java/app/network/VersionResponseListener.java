/*
 * Success listener for CheckVersionRequestObservable. It checks the body in order (empty,
 * unparsable, missing "status", status not "pass") and posts each failure's handling to the UI
 * thread of the ApiClient's activity. It emits an ApiResponse of the whole body only for status
 * "pass". showErrors decides whether failures also reach the subscriber as errors;
 * PassStatusResponseListener follows the same steps with shouldCache in its place.
 */
package app.network;

import com.android.volley.Response;
import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.ObservableEmitter;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionResponseListener implements Response.Listener<String> {
    public final CheckVersionRequestObservable requestConfig;
    /**
     * onNext is called on onResponse's thread, while error calls are made from the UI thread.
     */
    public final ObservableEmitter emitter;

    public VersionResponseListener(CheckVersionRequestObservable requestConfig, ObservableEmitter emitter) {
        this.requestConfig = requestConfig;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(String response) {
        System.out.println("onResponse success" + response);
        JSONObject jsonObject;
        try {
            // Posted to the UI thread because it shows a toast. It handles an empty body, which
            // therefore ends here; any other body is parsed below.
            this.requestConfig.requestConfig.activity.runOnUiThread(new NullResponseToastRunnable(this, response));
            if (response == null || response.isEmpty()) {
                return;
            }
            jsonObject = new JSONObject(response);
            if (!jsonObject.has("status")) {
                this.requestConfig.requestConfig.activity.runOnUiThread(new MissingStatusToastRunnable(this));
                return;
            }
            // Example: {"status":"fail"} with showErrors true gives an error whose message is
            // "fail" and no toast; with showErrors false, only the toast appears.
            if (!jsonObject.getString("status").equals("pass")) {
                requestConfig.requestConfig.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (requestConfig.showErrors) {
                            Throwable t = new Throwable("fail");
                            emitter.tryOnError(t);

                        } else {
                            StringUtils.showToast(requestConfig.requestConfig.activity, "Error occurred, please try again!");
                        }

                    }

                });


                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Reached for a body that is not a JSON object. The error toast always shows, and the
            // emitter is errored only when showErrors is set.
            requestConfig.requestConfig.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (requestConfig.showErrors) {
                        Throwable t = new Throwable();
                        if (!emitter.tryOnError(t)) {
                            RxJavaPlugins.onError(t);
                        }
                    }
                    StringUtils.showToast(requestConfig.requestConfig.activity, "Error occurred, please try again!");
                }
            });

            return;
        }
        System.out.println(" status of response " + response);
        ApiResponse statusVersionCheckResponse = new ApiResponse(response);
        emitter.onNext(statusVersionCheckResponse);
    }
}
