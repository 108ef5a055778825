/*
 * Opens the offer-details screen for the banner offer whose index was fixed when this listener was
 * built.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.BannerOfferRvAdapter;
import app.hotdeal.offer.BannerOfferListener;
import app.wishlist.Navigator;

public class BannerOfferClickListener implements View.OnClickListener {

    public final BannerOfferRvAdapter adapter;
    public final int position;


    public BannerOfferClickListener(BannerOfferRvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String offerId = adapter.offers.get(position).variantId;
        // The cast fails unless adapter.listener is a BannerOfferListener, and the fragment's
        // activity hosts the new screen.
        Navigator.openOfferDetails(((BannerOfferListener)adapter.listener).fragment.getActivity(), offerId, false);
    }
}
