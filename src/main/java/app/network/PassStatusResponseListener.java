package app.network;

import app.util.p_2;
import e.b.b.s;
import e.m.a.b.k.f_2;
import e.s.xb;

import i.b.c_2;
import i.b.e.e.a.b_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same status checks as VersionResponseListener, but holder.shouldCache plays the showErrors role
 * and the activity comes from holder.client.
 */
public class PassStatusResponseListener implements s.b_2<String> {
    public final ApiRequestSource holder;
    public final c_2 emitter;

    public PassStatusResponseListener(ApiRequestSource holder, c_2 emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(String response) {
        System.out.println("onResponse success" + response);
        JSONObject jsonObject;
        try {
            // Posted to the UI thread because it shows a toast. It runs later, so the parsing
            // below does not wait for it.
            this.holder.client.activity.runOnUiThread(new NullResponseSecondaryRunnable(this, response));
            jsonObject = new JSONObject(response);
            if (!jsonObject.has("status")) {
                this.holder.client.activity.runOnUiThread(new MissingStatusSecondaryRunnable(this));
                return;
            }
            // Only the exact string "pass" succeeds. With shouldCache set, the emitter gets a
            // Throwable with message "fail" and no toast is shown. Otherwise only the toast is
            // shown.
            if (!jsonObject.getString("status").equals("pass")) {
                holder.client.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.shouldCache) {
                            Throwable t = new Throwable("fail");
                            ((b_2.a_2) emitter).b(t);
                        } else {
                            f_2.a(holder.client.activity, "Error occurred, please try again!");
                        }

                    }

                });


                return;
            }
        } catch (JSONException e) {
            // For malformed JSON the toast always shows, and the emitter hears of it only with
            // shouldCache set.
            e.printStackTrace();
            holder.client.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (holder.shouldCache) {
                        Throwable t = new Throwable();
                        if (!((b_2.a_2) emitter).b(t)) {
                            xb.a(t);
                        }
                    }
                    f_2.a(holder.client.activity, "Error occurred, please try again!");
                }
            });

            return;
        }
        // Reached only after a "pass" status, and the whole body string is wrapped.
        ApiResponse statusResponse = new ApiResponse(response);
        p_2.a(PassStatusResponseListener.class, statusResponse.body);
        ((b_2.a_2) emitter).a(statusResponse);
    }
}
