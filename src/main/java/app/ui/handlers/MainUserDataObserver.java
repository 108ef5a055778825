/*
 * RxJava observer for the main screen's user-data request. It hands its subscription to the
 * activity and clears stored preferences when the response reports user_data as false. Errors and
 * completion are only logged.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.MainActivity;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class MainUserDataObserver  implements Observer {
    public final MainActivity activity;

    public MainUserDataObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSubscribe(Disposable x) {
        // Passing the Disposable to the activity lets the activity cancel this subscription.
        MainActivity.setDisposable(activity, x);
    }

    @Override
    public void onNext(Object x) {
        // Each emitted item must be a JSONObject, or this cast throws.
        JSONObject jsonObject = (JSONObject) x;
        if (jsonObject.has("user_data")) {
            try {
                System.out.println("Main Activity user_data "+ jsonObject.optBoolean("user_data",true));
                // optBoolean falls back to true for a value that is not a boolean, so preferences
                // are cleared only when user_data reads as false.
                if (!jsonObject.optBoolean("user_data",true) && !jsonObject.getBoolean("user_data")) {
                    AppUtils.clearPrefs(activity.getApplicationContext());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        System.out.println("Main Activity user data = else ");
    }

    @Override
    public void onError(Throwable e) {
        System.out.println("Main Activity onError = "+e);
    }

    @Override
    public void onComplete() {
        System.out.println("Main Activity onComplete= ");
    }
}
