package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import i.b.d.b_2;

import org.json.JSONObject;

public class CarListingEmptyConsumer implements b_2 {
  public CarListingEmptyConsumer(CarListingActivity activity) {

  }

  @Override
  public void accept(Object t) throws Exception {
    // Only casts the value. A non-JSONObject throws ClassCastException; otherwise nothing happens.
    JSONObject response = (JSONObject) t;
  }
}
