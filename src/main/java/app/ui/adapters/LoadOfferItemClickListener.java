/*
 * On a tap, serializes the item at the stored position to JSON with Gson and opens blog details
 * with it through the application context. It then passes the view and position to the adapter's
 * listener. That listener must be an OffersItemClickListener, or the cast throws.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.LoadOfferRVAdapter;

import app.wishlist.Navigator;
import app.ui.handlers.OffersItemClickListener;
import com.google.gson.Gson;

public class LoadOfferItemClickListener implements View.OnClickListener {
    public final LoadOfferRVAdapter adapter;
    public final int position;

    public LoadOfferItemClickListener(LoadOfferRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Navigator.openBlogDetails(adapter.activity.getApplicationContext(),
                new Gson().toJson(adapter.items.get(position)), 0);
        ((OffersItemClickListener) adapter.listener).onItemClick(v, position);
    }
}
