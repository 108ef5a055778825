/*
 * Function that casts the emitted value to JSONObject and returns its nested "data" object,
 * throwing JSONException if that key is absent or holds a non-object.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class DataObjectFunction implements Function {
  public DataObjectFunction(CarListingActivity activity) {
  }

  @Override
  public Object apply(Object o) throws Exception {
    JSONObject data = (JSONObject) o;
    final JSONObject carList = data.getJSONObject("data");
    return carList;
  }
}
