/*
 * Passes a JSONArray to the activity's appendUpcomingCars, along with the showProgress flag fixed
 * when this consumer was built; input that is not an array fails the cast.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

public class CarListingJsonConsumer implements Consumer {
  public final CarListingActivity activity;
  public final boolean showProgress;

  public CarListingJsonConsumer(CarListingActivity activity, boolean showProgress) {
    this.activity = activity;
    this.showProgress = showProgress;
  }


  @Override
  public void accept(Object t) throws Exception {
    JSONArray response = (JSONArray) t;
    activity.appendUpcomingCars(response, showProgress);
  }
}
