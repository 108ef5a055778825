/*
 * Rx function that parses a JSON object string and returns its "offer" array; the fragment
 * argument is ignored.
 */
package app.ui.handlers2;

import com.talrenex.app.fragments.NotificationFragment;

import io.reactivex.functions.Function;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfferExtractor implements Function {


    public OfferExtractor(NotificationFragment fragment) {
    }

    @Override
    public Object apply(Object _message) throws Exception {
        String message = (String) _message;


        JSONObject jsonObject = new JSONObject(message);
        // getJSONArray throws JSONException when the key is missing or is not an array, which
        // fails the stream.
        JSONArray jsonArray = jsonObject.getJSONArray("offer");

        return jsonArray;
    }
}
