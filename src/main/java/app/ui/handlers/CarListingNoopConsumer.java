/*
 * Takes a value, casts it to JSONObject and does nothing more; a value of another type throws
 * ClassCastException.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class CarListingNoopConsumer implements Consumer {
  public CarListingNoopConsumer(CarListingActivity activity) {

  }

  @Override
  public void accept(Object t) throws Exception {
    JSONObject response = (JSONObject) t;
  }
}
