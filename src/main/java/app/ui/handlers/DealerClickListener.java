/*
 * Plain click listener that MainDealerBinder sets on both the deal card and its details button;
 * each tap opens the product detail screen for the deal's variant id.
 */
package app.ui.handlers;

import android.view.View;

import app.cars.model.HomeHotDealItem;
import app.wishlist.Navigator;

public class DealerClickListener implements View.OnClickListener {
    public final MainDealerBinder parent;
    public final HomeHotDealItem dealer;

    public DealerClickListener(MainDealerBinder parent, HomeHotDealItem dealer) {
        this.parent = parent;
        this.dealer = dealer;
    }

    @Override
    public void onClick(View v) {
        Navigator.openProductDetail(this.parent.activity, this.dealer.variantId, false);
    }
}
