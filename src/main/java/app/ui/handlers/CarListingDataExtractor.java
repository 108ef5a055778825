/*
 * Returns the object under data, then under that object's own data key; a missing key at either
 * level throws JSONException.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class CarListingDataExtractor implements Function {

  public CarListingDataExtractor(CarListingActivity activity) {
  }

  @Override
  public Object apply(Object input) throws Exception {
    return ((JSONObject) input).getJSONObject("data").getJSONObject("data");

  }
}
