package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import i.b.d.c_2;

import org.json.JSONObject;

public class DataObjectFunction implements c_2 {
  public DataObjectFunction(CarListingActivity activity) {
  }

  @Override
  public Object apply(Object o) throws Exception {
    JSONObject data = (JSONObject) o;
    // getJSONObject throws JSONException when data is absent or is not an object.
    final JSONObject carList = data.getJSONObject("data");
    return carList;
  }
}
