/*
 * Opens the offer-details screen for the category offer at the index fixed when this listener was
 * built.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.CategoryOfferRvAdapter;
import app.hotdeal.offer.CategoryOfferListener;
import app.wishlist.Navigator;

public class CategoryOfferClickListener implements View.OnClickListener {

    public final CategoryOfferRvAdapter adapter;
    public final int position;


    public CategoryOfferClickListener(CategoryOfferRvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String offerId = adapter.items.get(position).variantId;
        // adapter.listener must be a CategoryOfferListener, or the cast throws. Its fragment's
        // activity starts the details screen, with false as the last argument.
        Navigator.openOfferDetails(((CategoryOfferListener)adapter.listener).fragment.getActivity(), offerId, false);
    }
}
