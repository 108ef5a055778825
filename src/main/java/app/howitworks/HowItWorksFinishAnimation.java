/*
 * Handles a right swipe on the How It Works screen. It fades the finish button, slides the
 * heading, subheading and both background views off to the right, and moves the pager to item 4.
 */
package app.howitworks;

import android.content.Context;

import com.talrenex.app.activities.staticpages.HowItWorksActivity;

import app.ui.callbacks.SwipeDetector;

public class HowItWorksFinishAnimation extends SwipeDetector {

    public final HowItWorksActivity activity;

    public HowItWorksFinishAnimation(final HowItWorksActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void swipeRight() {
        // The button fades over 200 ms while the four other views slide 2000 px over 500 ms. All
        // of them share the activity's decelerate interpolator.
        activity.finishedButton.animate().alpha(0).setDuration(200).setInterpolator(activity.decelerateInterpolator);
        activity.headingTextView.animate().translationX(2000).setDuration(500).setInterpolator(activity.decelerateInterpolator);
        activity.subHeadingTextView.animate().translationX(2000).setDuration(500).setInterpolator(activity.decelerateInterpolator);
        activity.gradientBg.animate().translationX(2000).setDuration(500).setInterpolator(activity.decelerateInterpolator);
        activity.view5Bg.animate().translationX(2000).setDuration(500).setInterpolator(activity.decelerateInterpolator);


        activity.viewPager.setCurrentItem(4);
    }
}
