/*
 * Receives a JSONArray from the stream and hands it with the stored refresh flag to
 * appendJustLaunched on the activity; any other emitted type fails the cast with
 * ClassCastException.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

public class CarListingResultConsumer implements Consumer {
  public final CarListingActivity activity;
  public final boolean refresh;

  public CarListingResultConsumer(CarListingActivity carListingActivity, boolean b) {
    activity = carListingActivity;
    refresh = b;
  }

  @Override
  public void accept(Object o) throws Exception {
    JSONArray data = (JSONArray) o;
    activity.appendJustLaunched(data, refresh);
  }
}
