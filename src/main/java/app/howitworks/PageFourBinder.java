/*
 * Binds page 4 of the pager. It stores the heading, subheading and root views into slot 4 of the
 * activity arrays, registers a one-shot layout listener, then sets the delivery texts.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.R;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;

import app.ui.callbacks.ViewCallback;

public class PageFourBinder implements ViewCallback {
    public final HowItWorksActivity activity;

    public PageFourBinder(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onView(View v) {
        activity.headingTextViews[4] = v.findViewById(R.id.titleTextView1);
        activity.subHeadingTextViews[4] = v.findViewById(R.id.descTextView1);
        activity.pageLayouts[4] = v.findViewById(R.id.root1);

        // The listener detaches itself after the first layout pass.
        activity.pageLayouts[4].getViewTreeObserver().addOnGlobalLayoutListener(new PageFourLayoutListener(this));
        // The text is set only after the lookups above. If the layout has no descTextView1 or
        // titleTextView1, findViewById returns null and these setText calls throw.
        activity.subHeadingTextViews[4].setText("Doorstep delivery option from authorized partner dealer and full " +
                "manufacturer warranty & after sales service support.");
        activity.headingTextViews[4].setText("vehicle delivery ");
    }
}
