/*
 * Debounced click handler that forwards a tap to the variant list activity's setFilterSheet
 * method. The constructor keeps only the activity reference and does not store the view binding
 * argument.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.ViewAllVariantActivity;
import com.talrenex.app.activities.account.ViewAllVariantActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FilterSheetClickListener extends DebouncingOnClickListener {
    public final ViewAllVariantActivity activity;

    public FilterSheetClickListener(ViewAllVariantActivity_ViewBinding target, ViewAllVariantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setFilterSheet();
    }
}
