/*
 * Turns an ApiResponse into a JSONObject through its toJsonObject method; input of any other type
 * throws ClassCastException at the cast.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import app.network.ApiResponse;

import io.reactivex.functions.Function;

public class CarListingDataMapper implements Function {
  public CarListingDataMapper(CarListingActivity activity) {
  }

  @Override
  public Object apply(Object input) throws Exception {
    return ((ApiResponse) input).toJsonObject();
  }
}
