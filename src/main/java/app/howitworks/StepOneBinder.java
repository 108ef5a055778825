/*
 * Binds page 1 of the pager, the test-drive step. It stores the heading, subheading and root views
 * into slot 1 of the activity arrays, registers a layout listener built from this binder, then
 * sets the test-drive texts.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.R;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;

import app.ui.callbacks.ViewCallback;

public class StepOneBinder implements ViewCallback {
    public final HowItWorksActivity activity;

    public StepOneBinder(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onView(View v) {
        activity.headingTextViews[1] = v.findViewById(R.id.titleTextView1);
        activity.subHeadingTextViews[1] = v.findViewById(R.id.descTextView1);
        activity.pageLayouts[1] = v.findViewById(R.id.root1);

        // The listener is given this binder, so it reaches the activity and slot 1's views through
        // it.
        activity.pageLayouts[1].getViewTreeObserver().addOnGlobalLayoutListener(new HowItWorksSecondLayoutListener(this));
        activity.subHeadingTextViews[1].setText("Schedule Test Drive from car dealer or Existing car Owner Near by with a Click.");
        activity.headingTextViews[1].setText("Schedule Test Drive");
    }
}
