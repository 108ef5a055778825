/*
 * Opens the offer-details screen for the deal-of-the-month item at the index fixed when this
 * listener was built.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.DealOfMonthRvAdapter;
import app.hotdeal.offer.DealOfMonthListener;
import app.wishlist.Navigator;

public class DealOfMonthClickListener implements View.OnClickListener {

    public final DealOfMonthRvAdapter adapter;
    public final int position;


    public DealOfMonthClickListener(DealOfMonthRvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String offerId = adapter.items.get(position).variantId;
        // String.valueOf turns a null id into the text "null" instead of passing null. The
        // listener must be a DealOfMonthListener.
        Navigator.openOfferDetails(((DealOfMonthListener)adapter.listener).fragment.getActivity(), String.valueOf(offerId), false);
    }
}
