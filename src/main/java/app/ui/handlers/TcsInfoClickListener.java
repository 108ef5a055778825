/*
 * Opens the TCS information dialog from the on-road price dialog's info icon.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.ProductDetailActivity;

public class TcsInfoClickListener implements View.OnClickListener {
    public final OnRoadPriceClickListener owner;

    public TcsInfoClickListener(OnRoadPriceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Goes two owners up, from this listener to its OnRoadPriceClickListener and then to its
        // ProductDetailsBinder, to reach the activity.
        ProductDetailActivity.openTcsDialog(owner.owner.activity);
    }
}
