/*
 * Converts each object of an emitted JSONArray into an AddressItem with Gson, appends it to the
 * list given at construction, then emits that same list. Later emissions keep appending, so
 * earlier items stay unless the caller clears the list.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.AddressActivity;

import app.cars.model.AddressItem;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONArray;

public class UserListLoader implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        JSONArray array = (JSONArray) o;
        int i = 0;

        for (int length = array.length(); i < length; ++i) {
            this.users.add(new Gson().fromJson(array.getJSONObject(i).toString(), AddressItem.class));
        }

        return this.users;
    }

    public UserListLoader(AddressActivity addressActivity, List<AddressItem> users) {
        this.users = users;
    }

    private final List<AddressItem> users;
}
