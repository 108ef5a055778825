/*
 * Runs one status-checked request per subscription and turns its outcome into emitter events and
 * toasts. subscribe builds the URL, creates a ParamsStringRequest bound to this object for its
 * params and headers, and queues it with a 20-second timeout and no retries. The success listener
 * emits an ApiResponse only when the body is JSON whose "status" is "pass". Other outcomes error
 * the emitter when showErrors is set and mostly also show a toast; a non-pass status is the one
 * case that toasts only when showErrors is off.
 */
package app.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.talrenex.app.MNCApp;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PassStatusObservable implements ObservableOnSubscribe<ApiResponse> {
    public final ApiClient requestConfig;
    public final String url;
    public final int method;
    public final HashMap params;
    /**
     * When true, failures reach the subscriber through tryOnError; when false, the subscriber sees
     * no event for them and only toasts appear.
     */
    public final boolean showErrors;
    /**
     * Used for every toast in both listeners, which run after subscribe has returned.
     */
    public final Context context;
    public final boolean hasHeaders;

    public PassStatusObservable(ApiClient requestConfig, String url, int method, HashMap params, boolean showErrors, Context context,boolean hasHeaders) {

        this.requestConfig = requestConfig;
        this.url = url;
        this.method = method;
        this.params = params;
        this.showErrors = showErrors;
        this.context = context;
        this.hasHeaders = hasHeaders;
    }

    @Override
    public void subscribe(ObservableEmitter<ApiResponse> emitter) throws Exception {
        String modifUrl = url;
        // 0 is Volley's GET. A GET has no body, so StringUtils.buildUrl combines url and params
        // here; other methods keep url unchanged and get params from
        // ParamsStringRequest.getParams.
        if (method == 0) {
            modifUrl = StringUtils.buildUrl(url, params);
            System.out.println(" modifUrl " + params);
        }
        Request passStatusRequest = new ParamsStringRequest(this, method, modifUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject;
                try {
                    // The checks run in order: empty body, unparsable JSON, missing "status", then
                    // a status other than "pass". Each failing check returns before onNext.
                    if (response == null || response.isEmpty()) {
                        if (showErrors) {
                            Throwable t = new Throwable();
                            // tryOnError returns false once the emitter is disposed or terminated;
                            // the throwable then goes to the global RxJava handler instead of
                            // being lost.
                            if (!emitter.tryOnError(t)) {
                                RxJavaPlugins.onError(t);
                            }
                        }
                        Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    jsonObject = new JSONObject(response);
                    if (!jsonObject.has("status")) {
                        if (showErrors) {
                            Throwable t = new Throwable();
                            if (!emitter.tryOnError(t)) {
                                RxJavaPlugins.onError(t);
                            }
                        }
                        Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Unlike the branches above, with showErrors set this one errors with message
                    // "fail" and shows no toast. Example: {"status":"fail"} gives a subscriber
                    // error whose message is "fail", which tells it apart from the message-less
                    // errors above.
                    if (!jsonObject.getString("status").equals("pass")) {
                        if (showErrors) {
                            Throwable t = new Throwable("fail");
                            if (!emitter.tryOnError(t)) {
                                RxJavaPlugins.onError(t);
                            }
                        } else {
                            Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (showErrors) {
                        Throwable t = new Throwable();
                        if (!emitter.tryOnError(t)) {
                            RxJavaPlugins.onError(t);
                        }
                    }
                    Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only for JSON with status "pass"; the subscriber receives the raw body
                // string, not the parsed object.
                ApiResponse statusVersionCheckResponse = new ApiResponse(response);
                emitter.onNext(statusVersionCheckResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A null error skips the logging below, which reads the error's fields, and goes
                // straight to the toast.
                if (error == null) {
                    if (showErrors) {
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError((Throwable) error);
                        }
                    }
                    Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // error.networkResponse may be null, and the log then records that there was no status code.
                if (error.networkResponse != null) {
                    Log.e("Status Code", "" + error.networkResponse.statusCode);
                } else {
                    Log.e("Status Code", "No Status Code");
                }
                if (showErrors) {
                    // The emitter is errored with the VolleyError itself, so a subscriber can
                    // inspect its type and networkResponse.
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError((Throwable) error);
                    }
                }
                if (error.getLocalizedMessage() != null) {
                    Log.e("Error", error.getLocalizedMessage());
                } else {
                    Log.e("Error", "Null Message");
                }
                // The first matching type picks the toast text; for example, a TimeoutError shows
                // "Internet is slow or disconnected" and a ServerError shows "Server Error". An
                // error of none of these types is only logged.
                if (error instanceof NetworkError) {
                    Log.d("Error", " Network Error");
                    Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Log.d("Error", "Server Error");
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof com.android.volley.AuthFailureError) {
                    Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                    Log.d("Error", "Parse Error");
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Error occurred, please try again!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Internet is slow or disconnected", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Unlike the version-check observables, this one leaves caching on and does not evict the
        // url, so an entry stored by CachedStringRequest can be served again within its lifetimes;
        // the request has a 20-second timeout and no retries.
        passStatusRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(20000, 0, 1.0f));
        MNCApp.getInstance().addToRequestQueue(passStatusRequest);
    }
}
