/*
 * Returns the filter JSONArray from the input's data object, or null when data has no filter key.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class CarListingFilterExtractor implements Function {


  public CarListingFilterExtractor(CarListingActivity activity) {

  }

  @Override
  public Object apply(Object input) throws Exception {
    JSONObject json = (JSONObject) input;
    // has() makes an absent filter key give null, but a missing data object still throws
    // JSONException here.
    if (json.getJSONObject("data").has("filter")) {
      return json.getJSONObject("data").getJSONArray("filter");
    } else {
      return null;
    }
  }
}
