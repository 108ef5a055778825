package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.BuyingAdviceRVAdapter;
import com.talrenex.app.ui.handlers.BuyingAdviceListener;
import app.wishlist.Navigator;

import e.m.d.q;

public class BuyingAdviceClickListener implements View.OnClickListener {

    public final BuyingAdviceRVAdapter adapter;
    public final int position;


    public BuyingAdviceClickListener(BuyingAdviceRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The article goes through new q().a, and Navigator gets the application context, not the
        // activity. listener must be a BuyingAdviceListener.
        Navigator.openArticle(adapter.activity.getApplicationContext(), new q()
                .a(adapter.articles.get(position)), 0);
        ((BuyingAdviceListener) adapter.listener).onItemClick(v, position);
    }
}
