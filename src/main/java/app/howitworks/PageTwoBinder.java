/*
 * Binds page 2 of the pager. It stores the heading, subheading and root views into slot 2 of the
 * activity arrays, registers a one-shot layout listener, then sets the offers texts.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.R;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;

import app.ui.callbacks.ViewCallback;

public class PageTwoBinder implements ViewCallback {
    public final HowItWorksActivity activity;

    public PageTwoBinder(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onView(View v) {
        activity.headingTextViews[2] = v.findViewById(R.id.titleTextView1);
        activity.subHeadingTextViews[2] = v.findViewById(R.id.descTextView1);
        activity.pageLayouts[2] = v.findViewById(R.id.root1);

        // The listener detaches itself after the first layout pass.
        activity.pageLayouts[2].getViewTreeObserver().addOnGlobalLayoutListener(new PageTwoLayoutListener(this));
        // The string is joined at compile time into one sentence. It relies on the subheading
        // lookup above having succeeded, since a null view would throw here.
        activity.subHeadingTextViews[2].setText("Get attractive offers from authorized dealer. Book Online " +
                "or at the partner dealer near by.");
        activity.headingTextViews[2].setText("Get Offers");
    }
}
