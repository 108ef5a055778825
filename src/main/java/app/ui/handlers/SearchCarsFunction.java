/*
 * Maps a response JSONObject to its "search_cars" JSONArray for the listing stream, throwing
 * JSONException when that entry is absent or not an array.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Function;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchCarsFunction implements Function {
  public SearchCarsFunction(CarListingActivity activity) {
  }

  @Override
  public Object apply(Object o) throws Exception {
    JSONObject data = (JSONObject) o;
    final JSONArray carList = data.getJSONArray("search_cars");
    return carList;
  }
}
