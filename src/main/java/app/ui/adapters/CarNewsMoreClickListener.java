/*
 * Handles the "more" tap on the car-news list by opening category "6" in the adapter's activity.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.CarNewsRVAdapter;
import app.wishlist.Navigator;

public class CarNewsMoreClickListener implements View.OnClickListener {

    public final CarNewsRVAdapter adapter;

    public CarNewsMoreClickListener(CarNewsRVAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        Navigator.openCategory(adapter.activity, "6");
    }
}
