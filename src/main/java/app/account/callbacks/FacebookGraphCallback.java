/*
 * Receives the result of the Facebook Graph profile request. On success, it turns the profile JSON
 * into a form map and posts that map to the app's Facebook login endpoint through the activity's
 * apiClient. The response's data object is unwrapped, and the first result shows the progress bar,
 * hides the login layout and hands the data to LoginActivity.handleLoginResponse. A Graph error or
 * a failed post only shows an Error toast. The request's Disposable is added to the activity's
 * shared disposable collection.
 */
package app.account.callbacks;

import android.util.Log;
import android.view.View;

import com.talrenex.app.activities.account.LoginActivity;

import app.util.AppUtils;
import app.network.ApiResponse;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import app.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FacebookGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginActivity activity;

    public FacebookGraphCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {

        // A Graph error stops here, and no login request is sent.
        if (response.getError() != null) {
            StringUtils.showToast(activity, "Error!");
        } else {
            HashMap<String, String> eventMap = new HashMap<>();

            AppUtils.logChunked(FacebookGraphCallback.class, response.toString());
            AppUtils.logChunked(FacebookGraphCallback.class, object.toString());
            // optString returns an empty string for an absent key, so each of these fields is a
            // non-null String even when the profile lacks it.
            String email = object.optString("email");
            String id = object.optString("id");
            String gender = object.optString("gender");
            String link = object.optString("link");
            String given_name = object.optString("name");
            String birthday = object.optString("birthday");
            String profileP = "";

            String firstName = object.optString("first_name");
            String lastName = object.optString("last_name");
            // The picture URL sits two objects deep. optJSONObject returns null when a level is
            // missing, and the resulting exception is caught, so profileP stays empty.
            try {
                profileP = object.optJSONObject("picture").optJSONObject("data").optString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("CAR", "email:" + email);
            Log.d("CAR", "is:" + id);
            Log.d("CAR", "all:" + object);
            Log.d("CAR", "profileP:" + profileP);

            // The form keys differ from the Graph keys. first_name is sent as name, last_name as
            // lastname, the Graph name as given_name and birthday as dob.
            eventMap.put("name", firstName);
            eventMap.put("lastname", lastName);
            eventMap.put("email", email);

            eventMap.put("dob", birthday);
            eventMap.put("given_name", given_name);

            eventMap.put("gender", gender);
            eventMap.put("id", id);

            eventMap.put("link", link);
            // address has no Graph source here and is always sent as an empty string.
            eventMap.put("address", "");
            eventMap.put("profilepic", profileP);

            AppUtils.logChunked(FacebookGraphCallback.class, eventMap.toString());
            String fbLoginUrl = "https://images.example/TESTDRIVE/api/fb_login";


            // observeOn comes before map and subscribe, so the view changes in accept run on the
            // main thread. take(1) then ends the stream after the first mapped response.
            Disposable subscription = activity.apiClient.makeApiCall(fbLoginUrl,
                    1, eventMap, false,true,false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<ApiResponse, JSONObject>() {
                        @Override
                        public JSONObject apply(ApiResponse apiResponse) throws Exception {
                            // getJSONObject throws when the response has no data object. The
                            // stream then goes to the error toast instead of handleLoginResponse.
                            return apiResponse.toJsonObject().getJSONObject("data");
                        }
                    })
                    .take(1L)
                    .subscribe(new Consumer<JSONObject>() {
                        @Override
                        public void accept(JSONObject response) throws Exception {
                            // The progress bar is shown and the login layout animated away before
                            // handleLoginResponse runs.
                            activity.overallProgressBar.setVisibility(View.VISIBLE);
                            StringUtils.hideAnimated(activity.generalLoginLayout);

                            activity.handleLoginResponse(response);
                        }
                    }, error -> StringUtils.showToast(activity, "Error!"));

            // The Disposable is placed in the activity's shared collection, so it is disposed
            // whenever that collection is disposed.
            activity.utils.getDisposables().add(subscription);
        }
    }
}
