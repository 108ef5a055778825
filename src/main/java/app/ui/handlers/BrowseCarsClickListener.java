/*
 * Debounced click handler that starts the browse-cars action on the activity it was built with.
 */
package app.ui.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.talrenex.app.activities.common.BrowseCarsActivity;
import com.talrenex.app.activities.common.BrowseCarsActivity_ViewBinding;

public class BrowseCarsClickListener extends DebouncingOnClickListener {
    public final BrowseCarsActivity activity;

    /**
     * Only the activity is kept; the view-binding argument is ignored.
     */
    public BrowseCarsClickListener(BrowseCarsActivity_ViewBinding browseCarsActivity_viewBinding, BrowseCarsActivity browseCarsActivity) {
        this.activity = browseCarsActivity;
    }

    @Override
    public void doClick(View view) {
        // Taps that the debounce filters out never reach browseCars.
        this.activity.browseCars();
    }
}
