/*
 * Debounced click handler that asks the product detail activity to request a call back.
 */
package app.ui.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.common.ProductDetailActivity_ViewBinding;

public class ProductCallBackClickListener extends DebouncingOnClickListener {
    public final ProductDetailActivity activity;

    /**
     * Only the activity is kept; the view-binding argument is unused.
     */
    public ProductCallBackClickListener(ProductDetailActivity_ViewBinding productDetailActivity_viewBinding, ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener filters out rapid repeat taps before they reach
        // requestCallBack.
        this.activity.requestCallBack();
    }
}
