/*
 * Success listener for requests whose source is an ApiRequestSource. It checks the body in the
 * same order as PassStatusObservable and posts each failure's emitter error and toast to the UI
 * thread of the source client's activity. Only when "status" is "pass" does it log the raw body in
 * chunks and emit it as an ApiResponse. shouldCache on the source plays the role that showErrors
 * plays elsewhere, deciding whether failures reach the subscriber.
 */
package app.network;

import app.util.AppUtils;
import com.android.volley.Response;
import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.ObservableEmitter;

import org.json.JSONException;
import org.json.JSONObject;

public class PassStatusResponseListener implements Response.Listener<String> {
    /**
     * Supplies shouldCache and client; the client's activity is both the UI-thread target and the
     * toast context.
     */
    public final ApiRequestSource holder;
    public final ObservableEmitter emitter;

    public PassStatusResponseListener(ApiRequestSource holder, ObservableEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(String response) {
        System.out.println("onResponse success" + response);
        JSONObject jsonObject;
        try {
            // Posted to the UI thread because it shows a toast. It handles an empty body, which
            // therefore ends here; any other body is parsed below.
            this.holder.client.activity.runOnUiThread(new NullResponseSecondaryRunnable(this, response));
            if (response == null || response.isEmpty()) {
                return;
            }
            jsonObject = new JSONObject(response);
            if (!jsonObject.has("status")) {
                this.holder.client.activity.runOnUiThread(new MissingStatusSecondaryRunnable(this));
                return;
            }
            // With shouldCache set, a status other than "pass" errors with message "fail" instead
            // of toasting; without it, only the toast appears.
            if (!jsonObject.getString("status").equals("pass")) {
                holder.client.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.shouldCache) {
                            Throwable t = new Throwable("fail");
                            emitter.tryOnError(t);
                        } else {
                            StringUtils.showToast(holder.client.activity, "Error occurred, please try again!");
                        }

                    }

                });


                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparsable JSON errors the emitter when shouldCache is set and always shows the
            // toast, both on the UI thread.
            holder.client.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (holder.shouldCache) {
                        Throwable t = new Throwable();
                        if (!emitter.tryOnError(t)) {
                            RxJavaPlugins.onError(t);
                        }
                    }
                    StringUtils.showToast(holder.client.activity, "Error occurred, please try again!");
                }
            });

            return;
        }
        ApiResponse statusResponse = new ApiResponse(response);
        AppUtils.logChunked(PassStatusResponseListener.class, statusResponse.body);
        // onNext runs on the thread that called onResponse, not through runOnUiThread as the
        // failures do.
        emitter.onNext(statusResponse);
    }
}
