/*
 * Item listener for the offers list: a tap only prints a fixed line to standard output, and the
 * view, position and activity passed in are not used.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.adapters.LoadOfferRVAdapter;

public class OffersItemClickListener implements LoadOfferRVAdapter.ItemsListener {
    public OffersItemClickListener(MainActivity activity) {
    }

    @Override
    public void onItemClick(View view, int position) {
        System.out.println("loadOffers");
    }
}
