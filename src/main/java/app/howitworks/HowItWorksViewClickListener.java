/*
 * Debounced click handler that calls the How It Works activity's onViewClicked with no arguments,
 * so that call carries no information about which view was tapped.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.activities.staticpages.HowItWorksActivity;
import com.talrenex.app.activities.staticpages.HowItWorksActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HowItWorksViewClickListener extends DebouncingOnClickListener {

    public final HowItWorksActivity activity;

    public HowItWorksViewClickListener(HowItWorksActivity_ViewBinding binding, HowItWorksActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onViewClicked();
    }
}
