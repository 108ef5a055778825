/*
 * Click handler that opens the user reviews screen for the product detail activity it was built
 * with.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.ProductDetailActivity;

public class ProductDetailClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public ProductDetailClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No debouncing is applied, so each tap calls openUserReviews.
        ProductDetailActivity.openUserReviews(this.activity);
    }
}
