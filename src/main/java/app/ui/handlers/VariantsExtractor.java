/*
 * RxJava mapping function that takes the variants array from the first element of a response's
 * data array.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class VariantsExtractor implements Function {
    public VariantsExtractor(CarSelectionActivity activity) {

    }

    public Object apply(Object obj) throws Exception {
        // An empty data array or a missing key throws JSONException. Elements after the first are
        // ignored.
        return ((JSONObject) obj).getJSONArray("data").getJSONObject(0).getJSONArray("variants");
    }
}
