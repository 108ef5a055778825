/*
 * RxJava consumer that passes each emitted position to the product detail activity's
 * onPositionSelected.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import io.reactivex.functions.Consumer;

public final class ProductIntConsumer implements Consumer {
    private final ProductDetailActivity activity;

    public final void accept(Object obj) {
        // Each emission must be a non-null Integer, or the cast or the unboxing throws.
        this.activity.onPositionSelected(((Integer) obj).intValue());
    }

    public ProductIntConsumer(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }
}
