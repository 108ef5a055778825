package app.hotdeal.offer;

import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;

import app.network.ApiResponse;

import io.reactivex.functions.Function;

/**
 * Turns each response into its JSON object form; the fragment passed to the constructor is not
 * kept.
 */
public class OfferDealMapper implements Function<ApiResponse, Object> {
  public OfferDealMapper(OfferHotDealFragment offerHotDealFragment) {

  }

  @Override
  public Object apply(ApiResponse apiResponse) throws Exception {
    return apiResponse.toJsonObject();
  }
}
