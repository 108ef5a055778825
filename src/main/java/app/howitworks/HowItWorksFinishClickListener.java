/*
 * Debounced click handler that forwards a tap to the How It Works activity's onFinished. The
 * tapped view is not passed on, so the same action runs whichever view it is attached to.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.activities.staticpages.HowItWorksActivity;
import com.talrenex.app.activities.staticpages.HowItWorksActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HowItWorksFinishClickListener extends DebouncingOnClickListener {

    public final HowItWorksActivity activity;

    public HowItWorksFinishClickListener(HowItWorksActivity_ViewBinding binding, HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onFinished();
    }
}
