/*
 * Debounced handler that maps a tap on the product review screen's back control to the activity's
 * onBackPressed. Repeat taps that arrive before the listener re-enables are dropped.
 */
package app.productreview;

import android.view.View;

import com.talrenex.app.activities.reviews.ProductUserReviewActivity;
import com.talrenex.app.activities.reviews.ProductUserReviewActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ProductUserReviewBackListener extends DebouncingOnClickListener {

    public final ProductUserReviewActivity activity;

    public ProductUserReviewBackListener(ProductUserReviewActivity_ViewBinding binding, ProductUserReviewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onBackPressed();
    }
}
