/*
 * Holds the offer fragment so DealOfMonthRvAdapter can report deal-of-month events to it; no
 * callback is overridden here.
 */
package app.hotdeal.offer;

import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;
import com.talrenex.app.adapters.DealOfMonthRvAdapter;

public class DealOfMonthListener implements DealOfMonthRvAdapter.DealOfMonthListener {
  public final OfferHotDealFragment fragment;

  public DealOfMonthListener(OfferHotDealFragment fragment) {
    this.fragment = fragment;
  }

}
