/*
 * Forwards each emitted JSONArray of search results, plus the refresh flag fixed at construction,
 * to the activity's appendSearchResults; a non-array emission throws ClassCastException at the
 * cast.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

public class CarListingSearchConsumer implements Consumer {
  public final CarListingActivity activity;
  public final boolean refresh;

  public CarListingSearchConsumer(CarListingActivity carListingActivity, boolean b) {
    activity = carListingActivity;
    refresh = b;
  }

  @Override
  public void accept(Object o) throws Exception {
    JSONArray data = (JSONArray) o;
    activity.appendSearchResults(data, refresh);
  }
}
