/*
 * Opens offer details for the item at the stored position. It reads the activity and item list
 * from the holder's outer adapter and passes the item's variantId with false.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.OfferListAdapter;

import app.wishlist.Navigator;

public class OfferItemClickListener implements View.OnClickListener {
    public final OfferListAdapter.ViewHolder holder;
    public final int position;

    public OfferItemClickListener(OfferListAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Navigator.openOfferDetails(holder.outer.activity, holder.outer.items.get(position).variantId,
                false);
    }
}
