/*
 * ViewCallback that wires up the first How It Works page when its view arrives. It stores the
 * heading, subheading and root layout in slot 0 of the activity's arrays and sets their text. It
 * also registers a layout listener that starts the page animation once the root has been measured,
 * so the arrays must already be allocated.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.R;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;

import app.ui.callbacks.ViewCallback;

public class HowItWorksPageBinder implements ViewCallback {

    public final HowItWorksActivity activity;

    public HowItWorksPageBinder(final HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onView(final View view) {
        activity.headingTextViews[0] = view.findViewById(R.id.titleTextView1);
        activity.subHeadingTextViews[0] = view.findViewById(R.id.descTextView1);
        activity.pageLayouts[0] = view.findViewById(R.id.root1);

        activity.pageLayouts[0].getViewTreeObserver().addOnGlobalLayoutListener(new HowItWorksFirstLayoutListener(this));

        activity.headingTextViews[0].setText("Search & Compare");
        activity.subHeadingTextViews[0].setText("Search, Compare & shortlist New cars.");
    }
}
