/*
 * An Rx mapping step that picks one price object out of a JSON response. It takes the second
 * element of the "data" array, then the first element of that element's "price" array. The
 * constructor keeps nothing.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class CarPriceExtractor implements Function {
    public CarPriceExtractor(CarSelectionActivity carSelectionActivity) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        // getJSONArray and getJSONObject throw JSONException when a key or index is missing, and
        // that error fails the stream.
        return ((JSONObject) o).getJSONArray("data").getJSONObject(1).getJSONArray("price").getJSONObject(0);
    }
}
