/*
 * Handles the "more" tap on the buying-advice list by opening category "1" in the adapter's
 * activity.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.BuyingAdviceRVAdapter;
import app.wishlist.Navigator;

public class BuyingAdviceMoreClickListener implements View.OnClickListener {

    public final BuyingAdviceRVAdapter adapter;

    public BuyingAdviceMoreClickListener(BuyingAdviceRVAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        Navigator.openCategory(adapter.activity, "1");
    }
}
