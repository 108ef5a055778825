/*
 * Binds page 5 of the pager. It stores the page's heading, subheading and root views into slot 5
 * of the activity arrays and registers a one-shot layout listener on the root. Unlike the other
 * binders, it sets no text.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.R;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;

import app.ui.callbacks.ViewCallback;

public class PageFiveBinder implements ViewCallback {
    public final HowItWorksActivity activity;

    public PageFiveBinder(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onView(View v) {
        // Index 5 requires each activity array to hold at least six entries, since every binder
        // writes only its own slot.
        activity.headingTextViews[5] = v.findViewById(R.id.titleTextView1);
        activity.subHeadingTextViews[5] = v.findViewById(R.id.descTextView1);
        activity.pageLayouts[5] = v.findViewById(R.id.root1);

        // The root must be found first, because a missing root1 id gives null and this call would
        // throw.
        activity.pageLayouts[5].getViewTreeObserver().addOnGlobalLayoutListener(new PageFiveLayoutListener(this));
    }
}
