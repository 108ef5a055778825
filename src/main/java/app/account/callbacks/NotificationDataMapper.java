/*
 * Maps a notification reply to its "data" object. The activity argument is ignored, and a reply
 * without "data" throws JSONException, which becomes an error in the stream.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.NotificationActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class NotificationDataMapper implements Function {
    public NotificationDataMapper(NotificationActivity notificationActivity) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONObject response = (JSONObject) o;
        JSONObject data = response.getJSONObject("data");
        return data;
    }
}
