package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.BuyingAdviceRVAdapter;
import com.talrenex.app.adapters.BuyingAdviceRVAdapter.ArticleClickListener;
import app.wishlist.Navigator;

import com.google.gson.Gson;

public class BuyingAdviceClickListener implements View.OnClickListener {

    public final BuyingAdviceRVAdapter adapter;
    public final int position;


    public BuyingAdviceClickListener(BuyingAdviceRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The article goes through new Gson().toJson, and Navigator gets the application context, not the
        // activity. listener must be an ArticleClickListener.
        Navigator.openBlogDetails(adapter.activity.getApplicationContext(), new Gson()
                .toJson(adapter.articles.get(position)), 0);
        ((ArticleClickListener) adapter.listener).onItemClick(v, position);
    }
}
