/*
 * Debounced handler that forwards a tap on the refer screen's back control to ReferActivity's
 * onBackPressed, so rapid double taps trigger it only once.
 */
package app.refer;

import android.view.View;

import com.talrenex.app.activities.rewards.ReferActivity;
import com.talrenex.app.activities.rewards.ReferActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ReferBackListener extends DebouncingOnClickListener {

    public final ReferActivity activity;

    public ReferBackListener(ReferActivity_ViewBinding binding, ReferActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onBackPressed();
    }
}
