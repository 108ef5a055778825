/*
 * Click handler for buying-advice articles that only prints a fixed marker line to standard
 * output. The activity argument, the clicked view and the position are not used.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.adapters.BuyingAdviceRVAdapter;

public class BuyingAdviceClickListener implements BuyingAdviceRVAdapter.ArticleClickListener {
    public BuyingAdviceClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onItemClick(View view, int position) {
        System.out.println("loadBuyingAdvice");
    }
}
