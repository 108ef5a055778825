/*
 * Holds the offer fragment so CategoryOfferRvAdapter can report category offer events to it; no
 * callback is overridden here.
 */
package app.hotdeal.offer;

import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;
import com.talrenex.app.adapters.CategoryOfferRvAdapter;

public class CategoryOfferListener implements CategoryOfferRvAdapter.CategoryOfferListener {
  public final OfferHotDealFragment fragment;

  public CategoryOfferListener(OfferHotDealFragment fragment) {
    this.fragment = fragment;
  }

}
