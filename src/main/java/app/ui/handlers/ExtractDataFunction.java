/*
 * Unwraps the "data" object from a car listing JSON response in an RxJava step.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class ExtractDataFunction implements Function {
    public ExtractDataFunction(CarListingActivity activity) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONObject cars = (JSONObject) o;
        // getJSONObject throws JSONException when "data" is missing or is not an object, and apply
        // passes that exception on to the RxJava operator calling it.
        JSONObject data = cars.getJSONObject("data");
        return data;
    }
}
