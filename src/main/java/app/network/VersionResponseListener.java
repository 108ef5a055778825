package app.network;

import e.b.b.s;
import e.m.a.b.k.f_2;
import e.s.xb;

import i.b.c_2;
import i.b.e.e.a.b_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Failures are reported on the UI thread through the client's activity. A success is emitted
 * directly on the thread that calls onResponse.
 */
public class VersionResponseListener implements s.b_2<String> {
    public final CheckVersionRequestObservable requestConfig;
    public final c_2 emitter;

    public VersionResponseListener(CheckVersionRequestObservable requestConfig, c_2 emitter) {
        this.requestConfig = requestConfig;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(String response) {
        System.out.println("onResponse success" + response);
        JSONObject jsonObject;
        try {
            // Posted to the UI thread because it shows a toast. It runs later, so the parsing
            // below does not wait for it.
            this.requestConfig.requestConfig.activity.runOnUiThread(new NullResponseToastRunnable(this, response));
            jsonObject = new JSONObject(response);
            if (!jsonObject.has("status")) {
                this.requestConfig.requestConfig.activity.runOnUiThread(new MissingStatusToastRunnable(this));
                return;
            }
            // Only the exact string "pass" succeeds. With showErrors set, the emitter gets a
            // Throwable with message "fail" and no toast is shown. Otherwise only the toast is
            // shown.
            if (!jsonObject.getString("status").equals("pass")) {
                requestConfig.requestConfig.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (requestConfig.showErrors) {
                            Throwable t = new Throwable("fail");
                            ((b_2.a_2) emitter).b(t);

                        } else {
                            f_2.a(requestConfig.requestConfig.activity, "Error occurred, please try again!");
                        }

                    }

                });


                return;
            }
        } catch (JSONException e) {
            // For malformed JSON the toast always shows, and the emitter hears of it only with
            // showErrors set.
            e.printStackTrace();
            requestConfig.requestConfig.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (requestConfig.showErrors) {
                        Throwable t = new Throwable();
                        if (!((b_2.a_2) emitter).b(t)) {
                            xb.a(t);
                        }
                    }
                    f_2.a(requestConfig.requestConfig.activity, "Error occurred, please try again!");
                }
            });

            return;
        }
        // Reached only after a "pass" status, and the whole body is emitted, not just the status.
        System.out.println(" status of response " + response);
        ApiResponse statusVersionCheckResponse = new ApiResponse(response);
        ((b_2.a_2) emitter).a(statusVersionCheckResponse);
    }
}
