/*
 * Opens the product detail screen for one bumper offer when its view is tapped, using the
 * fragment's host activity.
 */
package app.hotdeal.offer;

import android.view.View;

import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;

import app.cars.model.BumperOfferItem;
import app.wishlist.Navigator;

public class OfferClickListener implements View.OnClickListener {
  public final OfferHotDealFragment fragment;
  public final BumperOfferItem offer;

  public OfferClickListener(OfferHotDealFragment fragment, BumperOfferItem offer) {
    this.fragment = fragment;
    // The offer is fixed at construction, so each offer view needs its own listener instance.
    this.offer = offer;
  }


  @Override
  public void onClick(View v) {
    Navigator.openProductDetail(fragment.getActivity(), offer.variantId, false);
  }
}
