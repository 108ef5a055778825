/*
 * Holds the offer fragment so EasyFinanceOfferRvAdapter can report easy finance offer events to
 * it; no callback is overridden here.
 */
package app.hotdeal.offer;

import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;
import com.talrenex.app.adapters.EasyFinanceOfferRvAdapter;

public class EasyFinanceOfferListener implements EasyFinanceOfferRvAdapter.EasyFinanceListener {
  public final OfferHotDealFragment fragment;

  public EasyFinanceOfferListener(OfferHotDealFragment fragment) {
    this.fragment = fragment;
  }

}
