/*
 * Binds page 3 of the pager. It stores the heading, subheading and root views into slot 3 of the
 * activity arrays, registers a one-shot layout listener, then sets the payment and registration
 * texts.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.R;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;

import app.ui.callbacks.ViewCallback;

public class PageThreeBinder implements ViewCallback {
    public final HowItWorksActivity activity;

    public PageThreeBinder(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onView(View v) {
        activity.headingTextViews[3] = v.findViewById(R.id.titleTextView1);
        activity.subHeadingTextViews[3] = v.findViewById(R.id.descTextView1);
        activity.pageLayouts[3] = v.findViewById(R.id.root1);

        // The listener removes itself on the first layout pass.
        activity.pageLayouts[3].getViewTreeObserver().addOnGlobalLayoutListener(new PageThreeLayoutListener(this));
        // All pages look up the same view ids, so the slot index alone tells this page's views
        // apart in the arrays. The lookups must run before the text is set.
        activity.subHeadingTextViews[3].setText("Balance Payment to the authorized dealer before vehicle registration along with car finance assistance if needed.");
        activity.headingTextViews[3].setText("Payment & Registration ");
    }
}
