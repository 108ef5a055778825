/*
 * Returns the upcoming_cars JSONArray from a JSONObject; a missing key or a value that is not an
 * array throws JSONException.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class CarListingUpcomingMapper implements Function {
  public CarListingUpcomingMapper(CarListingActivity activity) {

  }

  @Override
  public Object apply(Object input) throws Exception {
    return ((JSONObject) input).getJSONArray("upcoming_cars");
  }
}
