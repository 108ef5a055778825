/*
 * Opens the category identified by "2" from the adapter's activity on any tap, whichever item was
 * tapped.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.LoadOfferRVAdapter;

import app.wishlist.Navigator;

public class ShareOfferClickListener implements View.OnClickListener {
    public final LoadOfferRVAdapter adapter;

    public ShareOfferClickListener(LoadOfferRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Navigator.openCategory(adapter.activity, "2");
    }
}
