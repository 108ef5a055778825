/*
 * An Observer that reads data.user_data from each JSON response, converts every entry to an
 * AddressItem with Gson, labels it "user" and appends it to the list given at construction.
 * Subscription, error and completion events do nothing, so that list is its only output.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.AddressActivity;

import app.cars.model.AddressItem;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserListParser implements Observer {

    private final List<AddressItem> users;

    public UserListParser(AddressActivity addressActivity, List<AddressItem> users) {

        this.users = users;

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

        JSONObject responseBody = (JSONObject) o;

        try {
            // A missing data or user_data key throws JSONException, which is caught below; entries
            // appended before a bad entry stay in the list.
            JSONArray array = responseBody.getJSONObject("data").getJSONArray("user_data");

            for (int i = 0; i < array.length(); i++) {
                users.add(new Gson().fromJson(array.getJSONObject(i).toString(), AddressItem.class));
                // Labels the item just appended, whatever users held before.
                users.get(users.size() - 1).label = "user";
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
