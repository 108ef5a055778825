/*
 * Wraps HTTP calls in RxJava Observables that go through the app's shared Volley queue. fetchJson
 * and makeApiCallWithParams build their Volley request inline, and each subscription to them
 * queues a fresh request; the other three methods hand their arguments to separate
 * ObservableOnSubscribe classes. On the inline paths a body is emitted as an ApiResponse only when
 * it parses as a JSON object whose "status" is "pass". Any other outcome becomes an emitter error
 * only when shouldCache is true, so with shouldCache false a subscriber never receives a terminal
 * event from these paths.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.talrenex.app.MNCApp;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import app.util.AppUtils;
import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    /**
     * Activity that receives every UI-thread post, loading indicator and toast, and that
     * ParamsRequest reads for auth headers. The no-argument constructor leaves it null, so it must
     * be assigned before any call with loading turned on and before an inline request gets its
     * response.
     */
    public Activity activity = null;


    public ApiClient(Activity act) {
        activity = act;
    }

    public ApiClient() {
    }


    /**
     * Logs the URL and defers to PassStatusObservable, passing the Context explicitly instead of
     * taking it from activity; nothing is sent before subscription.
     */
    public Observable<ApiResponse> callWithContext(Context context, String url, int method, HashMap<String, String> params, boolean shouldCache, boolean authenticated) {
        Log.d("Calling API", url);
        return Observable.create(
                new PassStatusObservable(
                        this, url,
                        method,
                        params,
                        shouldCache,
                        context,
                        authenticated
                ));
    }


    /**
     * The loading indicator is posted as soon as this method is called, not when the Observable is
     * subscribed. params must be non-null because its toString is logged. Each subscription runs
     * ApiRequestSource.subscribe, which queues one request; there shouldCache decides whether
     * errors reach the subscriber, while Volley caching stays off.
     */
    public Observable<ApiResponse> makeApiCall(String url, int method, HashMap<String, String> params, boolean shouldCache, boolean needLoading, boolean authenticated) {
        if (needLoading) {
            activity.runOnUiThread(new LoadingToastRunnable(this));
        }
        AppUtils.logNamedChunked("Calling API", url);

        AppUtils.logNamedChunked("Params ", params.toString());

        System.out.println("status of makeAPICall params " + params);
        return Observable.create(
                new ApiRequestSource(
                        this, url,
                        method,
                        params,
                        shouldCache,
                        authenticated
                ));
    }


    /**
     * Sends a request with no form params and a 30-second timeout. The response callback emits the
     * raw body as an ApiResponse only for a JSON object whose status is "pass". Failure paths post
     * their emitter calls and toasts to activity's UI thread, so activity must be non-null.
     */
    public Observable<ApiResponse> fetchJson(final String url, final int method, final boolean shouldCache, final boolean hasLoading, final boolean authenticated) {
        if (hasLoading) {
            activity.runOnUiThread(() -> StringUtils.showLoading(activity, "Loading..."));
        }
        AppUtils.logNamedChunked("Calling API", url);
        // Runs once per subscriber: each subscription builds and queues its own
        // HeaderStringRequest, so subscribing twice sends the request twice.
        return Observable.create(emitter -> {
            Request stringRequest = new HeaderStringRequest(this, method, url,
                    response -> {
                        try {
                            // This check is posted to the UI thread; an empty body then ends the
                            // callback below, so it is not parsed.
                            activity.runOnUiThread(() -> {
                                if ((response == null || response.isEmpty())) {
                                    if (shouldCache) {
                                        Throwable e = new Throwable();
                                        // tryOnError returns false once the emitter is disposed or
                                        // already terminated; the error then goes to RxJavaPlugins
                                        // (the global error handler) instead of being dropped.
                                        if (!emitter.tryOnError(e)) {
                                            RxJavaPlugins.onError(e);
                                        }
                                    }
                                    // The toast appears for an empty body whether or not
                                    // shouldCache is set, so a caching caller gets both the error
                                    // and the toast.
                                    StringUtils.showToast(activity, "Error occurred, please try again!");
                                }
                            });
                            if (response == null || response.isEmpty()) {
                                return;
                            }
                            // Throws JSONException for any text that is not a JSON object, such as
                            // "[1]" or "OK"; the catch below then reports a failure.
                            JSONObject jo = new JSONObject(response);
                            // The comparison is exact and case-sensitive: {"status":"pass"} goes
                            // on to emission, while {"status":"fail"} or {"status":"PASS"} is
                            // rejected, and an object without a status key falls to the else
                            // branch.
                            if (jo.has("status")) {
                                if (!jo.getString("status").equals("pass")) {
                                    activity.runOnUiThread(() -> {
                                        if (shouldCache) {
                                            // The message "fail" marks a rejected status; the
                                            // other failure throwables carry no message. This
                                            // branch shows a toast only when shouldCache is false,
                                            // unlike the empty-body and missing-status branches.
                                            Throwable e = new Throwable("fail");
                                            if (!emitter.tryOnError(e)) {
                                                RxJavaPlugins.onError(e);
                                            }
                                        } else {
                                            StringUtils.showToast(activity, "Error occurred, please try again!");
                                        }
                                    });
                                    return;
                                }
                            } else {
                                activity.runOnUiThread(() -> {
                                    if (shouldCache) {
                                        Throwable e = new Throwable();
                                        if (!emitter.tryOnError(e)) {
                                            RxJavaPlugins.onError(e);
                                        }
                                    }
                                    StringUtils.showToast(activity, "Error occurred, please try again!");
                                });
                                return;
                            }
                        } catch (JSONException e) {
                            // A parse failure is reported like a missing status: an emitter error
                            // when caching, and a toast in every case.
                            e.printStackTrace();
                            activity.runOnUiThread(() -> {
                                if (shouldCache) {
                                    Throwable e12 = new Throwable();
                                    if (!emitter.tryOnError(e12)) {
                                        RxJavaPlugins.onError(e12);
                                    }
                                }
                                StringUtils.showToast(activity, "Error occurred, please try again!");
                            });
                            return;
                        }
                        // Reached only for a status of "pass". The body is stored unparsed, and
                        // onComplete is not called here, so the stream stays open after its single
                        // item.
                        ApiResponse apiResponse = new ApiResponse(response);
                        emitter.onNext(apiResponse);
                    }, error -> {


                // A null error cannot be classified, so it takes one generic path: an emitter
                // error when caching, otherwise a toast.
                if (error == null) {
                    activity.runOnUiThread(() -> {
                        if (shouldCache) {
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error);
                            }
                        } else {
                            StringUtils.showToast(activity, "Error occurred, please try again!");
                        }
                    });
                } else {
                    // A 503 reply yields "503"; an error raised before any reply arrives has no
                    // networkResponse and yields "No Status Code".
                    String reason = (error.networkResponse != null) ? "" + error.networkResponse.statusCode : "No Status Code";
                    Log.e("Status Code", reason);
                    // The emitter error and the type-specific toast below are independent, so with
                    // shouldCache true the subscriber gets the error and the user still sees a
                    // toast.
                    if (shouldCache) {
                        activity.runOnUiThread(() -> {
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error);
                            }
                        });
                    }
                    Log.e("Error", error.getLocalizedMessage() != null ? error.getLocalizedMessage() : "Null Message");
                    // In Volley, NoConnectionError is a subclass of NetworkError. It is excluded
                    // here because otherwise it would never reach its own "No Internet Connection"
                    // branch below.
                    if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                        Log.d("Error", " Network Error");
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Network Error"));
                    } else if (error instanceof ServerError) {
                        Log.d("Error", "Server Error");
                        activity.runOnUiThread(new ServerErrorRunnable(this));
                    } else if (error instanceof AuthFailureError) {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Authentication Failure"));
                    } else if (error instanceof ParseError) {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Error occurred, please try again!"));
                        Log.d("Error", "Parse Error");
                    } else if (error instanceof NoConnectionError) {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "No Internet Connection"));
                    } else if (error instanceof TimeoutError) {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Internet is slow or disconnected"));
                    } else {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity,
                                "Error occurred, please try again!"));
                        Log.d("Error", "Unknown Error");
                    }
                }
            }, authenticated);
            // A 30000 ms timeout with 0 retries gives one attempt, which fails with a TimeoutError
            // after about 30 seconds; the 1.0 backoff multiplier only applies on retries, so it
            // has no effect.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
            // The request joins the queue owned by the MNCApp singleton; the listeners above run
            // when Volley delivers the result.
            MNCApp.getInstance().addToRequestQueue(stringRequest);
        });

    }


    /**
     * Defers to CheckVersionRequestObservable, giving it this client, url, shouldCache, params and
     * authenticated; nothing is sent before subscription.
     */
    public Observable<ApiResponse> postRequest(String url, int method, HashMap<String, String> params, boolean shouldCache, boolean showProgress, boolean authenticated) {


        return Observable.create(new CheckVersionRequestObservable(this, url, shouldCache, params, authenticated));


    }

    /**
     * Follows the same acceptance and error rules as fetchJson, but the request carries params,
     * times out after 20 seconds, and reports server errors through ServerErrorNotifier. params
     * must be non-null because it is logged immediately.
     */
    public Observable<ApiResponse> makeApiCallWithParams(final String url, final int method, final HashMap<String, String> params, final boolean shouldCache, boolean needLoading, final boolean authenticated) {
        if (needLoading) {
            activity.runOnUiThread(() -> StringUtils.showLoading(activity, "Loading..."));
        }
        AppUtils.logNamedChunked("Calling API", url);
        AppUtils.logNamedChunked("Params ", params.toString());
        return Observable.create(emitter -> {
            String modifUrl = url;
            // Method 0 is Volley's Request.Method.GET. A GET request carries no body, so the URL
            // is rebuilt from url and params by StringUtils.buildUrl before the request is built.
            if (method == 0) {
                modifUrl = StringUtils.buildUrl(url, params);
            }
            // ParamsRequest also receives params, which its getParams returns for body-carrying
            // methods, and authenticated, which decides whether auth headers are added.
            Request stringRequest = new ParamsRequest(this, method, modifUrl, response -> {
                try {
                    activity.runOnUiThread(() -> {
                        if ((response == null || response.isEmpty())) {
                            if (shouldCache) {
                                Throwable e = new Throwable();
                                if (!emitter.tryOnError(e)) {
                                    RxJavaPlugins.onError(e);
                                }
                            }
                            StringUtils.showToast(activity, "Error occurred, please try again!");
                        }
                    });
                    if (response == null || response.isEmpty()) {
                        return;
                    }
                    // The posted empty-body check above handles an empty body; parsing runs only
                    // for a non-empty one.
                    JSONObject jo = new JSONObject(response);
                    // As in fetchJson, only an exact "pass" status lets the body through to
                    // emission.
                    if (jo.has("status")) {
                        if (!jo.getString("status").equals("pass")) {
                            activity.runOnUiThread(() -> {
                                if (shouldCache) {
                                    Throwable e = new Throwable("fail");
                                    if (!emitter.tryOnError(e)) {
                                        RxJavaPlugins.onError(e);
                                    }
                                } else {
                                    StringUtils.showToast(activity, "Error occurred, please try again!");
                                }
                            });
                            return;
                        }
                    } else {
                        activity.runOnUiThread(() -> {
                            if (shouldCache) {
                                Throwable e = new Throwable();
                                if (!emitter.tryOnError(e)) {
                                    RxJavaPlugins.onError(e);
                                }
                            }
                            StringUtils.showToast(activity, "Error occurred, please try again!");
                        });
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(() -> {
                        if (shouldCache) {
                            Throwable e1 = new Throwable();
                            if (!emitter.tryOnError(e1)) {
                                RxJavaPlugins.onError(e1);
                            }
                        }
                        StringUtils.showToast(activity, "Error occurred, please try again!");
                    });
                    return;
                }
                // Emits the raw body without completing the stream, just as fetchJson does.
                ApiResponse apiResponse = new ApiResponse(response);
                emitter.onNext(apiResponse);
            }, error -> {
                if (error == null) {
                    activity.runOnUiThread(() -> {
                        if (shouldCache) {
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error);
                            }
                        } else {
                            StringUtils.showToast(activity, "Error occurred, please try again!");
                        }
                    });
                } else {
                    String reason = (error.networkResponse != null) ? "" + error.networkResponse.statusCode : "No Status Code";
                    Log.e("Status Code", reason);
                    if (shouldCache) {
                        activity.runOnUiThread(() -> {
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error);
                            }
                        });
                    }
                    Log.e("Error", error.getLocalizedMessage() != null ? error.getLocalizedMessage() : "Null Message");
                    // NoConnectionError is excluded here for the same subclass reason as in
                    // fetchJson.
                    if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                        Log.d("Error", " Network Error");
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Network Error"));
                    } else if (error instanceof ServerError) {
                        Log.d("Error", "Server Error");
                        // ServerErrorNotifier shows a "Server Error" toast on this client's
                        // activity.
                        activity.runOnUiThread(new ServerErrorNotifier(this));
                    } else if (error instanceof AuthFailureError) {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Authentication Failure"));
                    } else if (error instanceof ParseError) {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Error occurred, please try again!"));
                        Log.d("Error", "Parse Error");
                    } else if (error instanceof NoConnectionError) {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "No Internet Connection"));
                    } else if (error instanceof TimeoutError) {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Internet is slow or disconnected"));
                    } else {
                        activity.runOnUiThread(() -> StringUtils.showToast(activity, "Error occurred, please try again!"));
                        Log.d("Error", "Unknown Error");
                    }
                }
            }, params, authenticated);
            // A 20000 ms timeout with no retries gives one attempt, which fails after about 20
            // seconds.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
            MNCApp.getInstance().addToRequestQueue(stringRequest);
        });
    }

}
