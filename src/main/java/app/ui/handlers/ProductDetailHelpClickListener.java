/*
 * Opens the product detail refund dialog, on the binder's activity, when its view is clicked.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.ProductDetailActivity;

/**
 * The activity is read from the owner at click time, not captured at construction.
 */
public class ProductDetailHelpClickListener implements View.OnClickListener {
    public final ProductDetailsBinder owner;

    public ProductDetailHelpClickListener(ProductDetailsBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ProductDetailActivity.openRefundDialog(owner.activity);
    }
}
