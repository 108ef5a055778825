/*
 * Debounced handler that sends a tap on the Policies screen's back control to the activity's
 * onBackPressed. A quick double tap therefore runs the back action only once.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.activities.staticpages.PoliciesActivity;
import com.talrenex.app.activities.staticpages.PoliciesActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PoliciesBackListener extends DebouncingOnClickListener {

    public final PoliciesActivity activity;

    public PoliciesBackListener(PoliciesActivity_ViewBinding binding, PoliciesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onBackPressed();
    }
}
