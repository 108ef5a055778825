/*
 * Shows a short Snackbar anchored to the clicked view, saying there is no more expert review. The
 * activity argument is not kept.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.talrenex.app.activities.common.ProductDetailActivity;

public class NoMoreReviewClickListener implements android.view.View.OnClickListener {
    public NoMoreReviewClickListener(ProductDetailActivity productDetailActivity) {
    }

    public void onClick(View view) {
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar snackbar = Snackbar.make(view, "No more expert review", -1);
        snackbar.setAction("Action", null);
        snackbar.show();
    }
}
