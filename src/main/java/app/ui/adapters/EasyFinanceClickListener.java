/*
 * Opens the offer-details screen for the easy-finance offer at the index fixed when this listener
 * was built.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.EasyFinanceOfferRvAdapter;
import app.hotdeal.offer.EasyFinanceOfferListener;
import app.wishlist.Navigator;

public class EasyFinanceClickListener implements View.OnClickListener {

    public final EasyFinanceOfferRvAdapter adapter;
    public final int position;


    public EasyFinanceClickListener(EasyFinanceOfferRvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String offerId = adapter.items.get(position).variantId;
        // adapter.listener must be an EasyFinanceOfferListener, or the cast throws. Its fragment's
        // activity opens the screen.
        Navigator.openOfferDetails(((EasyFinanceOfferListener)adapter.listener).fragment.getActivity(), offerId, false);
    }
}
