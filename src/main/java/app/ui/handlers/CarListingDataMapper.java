package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import app.network.ApiResponse;

import i.b.d.c_2;

public class CarListingDataMapper implements c_2 {
  public CarListingDataMapper(CarListingActivity activity) {
  }

  @Override
  public Object apply(Object input) throws Exception {
    // Input must be an ApiResponse. It is converted to a JSON object for the later steps.
    return ((ApiResponse) input).toJsonObject();
  }
}
