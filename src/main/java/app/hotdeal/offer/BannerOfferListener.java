/*
 * Holds the offer fragment so BannerOfferRvAdapter can report banner offer clicks to it; no
 * callback is overridden here.
 */
package app.hotdeal.offer;

import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;
import com.talrenex.app.adapters.BannerOfferRvAdapter;

public class BannerOfferListener implements BannerOfferRvAdapter.OfferClickListener {
  public final OfferHotDealFragment fragment;

  public BannerOfferListener(OfferHotDealFragment fragment) {
    this.fragment = fragment;
  }

}
