package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import i.b.d.b_2;

import org.json.JSONObject;

public class CarListingNoopConsumer implements b_2 {
  public CarListingNoopConsumer(CarListingActivity activity) {

  }

  @Override
  public void accept(Object t) throws Exception {
    // Casts and discards the value. A non-JSONObject throws; nothing else happens.
    JSONObject response = (JSONObject) t;
  }
}
