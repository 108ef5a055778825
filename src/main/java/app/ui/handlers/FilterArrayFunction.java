package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Function;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterArrayFunction implements Function {
  public FilterArrayFunction(CarListingActivity activity) {
  }

  @Override
  public Object apply(Object o) throws Exception {
    JSONObject data = (JSONObject) o;
    // Returns an empty array rather than throwing when filter is absent. A
    // filter that is present but not an array still throws.
    if (data.has("filter")) {
      final JSONArray carList = data.getJSONArray("filter");
      return carList;
    } else {
      return new JSONArray();
    }
  }
}
