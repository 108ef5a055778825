package app.hotdeal.offer;

import org.json.JSONObject;

import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;

import app.network.ApiResponse;

import io.reactivex.functions.Function;

/**
 * RxJava mapping step that turns each ApiResponse into a JSONObject through toJsonObject; an
 * exception from that call reaches the stream as an error.
 */
public class OfferDealMapper implements Function<ApiResponse, JSONObject> {
  public OfferDealMapper(OfferHotDealFragment offerHotDealFragment) {

  }

  @Override
  public JSONObject apply(ApiResponse apiResponse) throws Exception {
    return apiResponse.toJsonObject();
  }
}
