/*
 * Debounced click handler that sends a tap to the browse-cars activity's back handling.
 */
package app.ui.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.talrenex.app.activities.common.BrowseCarsActivity;
import com.talrenex.app.activities.common.BrowseCarsActivity_ViewBinding;

public class BrowseCarsBackClickListener extends DebouncingOnClickListener {
    public final BrowseCarsActivity activity;
    /**
     * The view-binding argument is not stored; only the activity is kept.
     */
    public BrowseCarsBackClickListener(BrowseCarsActivity_ViewBinding browseCarsActivity_viewBinding, BrowseCarsActivity browseCarsActivity) {
        this.activity = browseCarsActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it does not drop as too close to
        // an earlier one.
        activity.onBackPressed();
    }
}
