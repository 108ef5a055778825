/*
 * RxJava consumer for a hot-deal card on the home screen: whatever value it receives, it opens the
 * product detail screen for the deal's variant through the binder's activity.
 */
package app.ui.handlers;

import app.cars.model.HomeHotDealItem;
import app.wishlist.Navigator;

import io.reactivex.functions.Consumer;

public class DealerClickAction implements Consumer<Object> {
    public final MainDealerBinder parent;
    public final HomeHotDealItem dealer;

    public DealerClickAction(MainDealerBinder parent, HomeHotDealItem dealer) {
        this.parent = parent;
        this.dealer = dealer;
    }

    @Override
    public void accept(Object it) throws Exception {
        Navigator.openProductDetail(this.parent.activity, this.dealer.variantId, false);
    }
}
