/*
 * Opens the blog-details screen for the news article at a fixed index and then reports the tap to
 * the adapter's listener.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.CarNewsRVAdapter;
import app.ui.handlers.LatestNewsClickListener;
import app.wishlist.Navigator;

import com.google.gson.Gson;

public class CarNewsClickListener implements View.OnClickListener {

    public final CarNewsRVAdapter adapter;
    public final int position;

    public CarNewsClickListener(CarNewsRVAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The article is serialized with Gson and passed with the application context. Navigation
        // runs before the listener, which must be a LatestNewsClickListener or the cast throws.
        Navigator.openBlogDetails(adapter.activity.getApplicationContext(),new Gson()
                .toJson(adapter.articles.get(position)),0);
        ((LatestNewsClickListener)adapter.listener).onItemClick(v, position);
    }
}
