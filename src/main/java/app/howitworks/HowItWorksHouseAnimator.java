/*
 * Runnable that plays the house step of the How It Works screen. The tyres spin, the house slides
 * in, and the city and road fade out. Then the heading and subheading at the given index appear.
 * Every step is scheduled at once through start delays on view property animators.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.activities.staticpages.HowItWorksActivity;

public class HowItWorksHouseAnimator implements Runnable {
    public final HowItWorksActivity activity;
    public final int index;

    public HowItWorksHouseAnimator(final HowItWorksActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // The house is parked 1000 px to the right before it becomes visible, so it shows up only
        // by sliding in at 600 ms.
        activity.houseImageView.setTranslationX(1000);
        activity.houseImageView.setVisibility(View.VISIBLE);

        activity.frontTyreImageView.animate().rotation(1000f).setStartDelay(500).setDuration(600).setInterpolator(activity.decelerateInterpolator);
        activity.backTyreImageView.animate().rotation(1000f).setStartDelay(500).setDuration(600).setInterpolator(activity.decelerateInterpolator);
        activity.houseImageView.animate().translationX(0).setStartDelay(600).setDuration(200).setInterpolator(activity.decelerateInterpolator);
        activity.animCityImageView.animate().alpha(0).setStartDelay(200).setDuration(200).setInterpolator(activity.decelerateInterpolator);

        activity.roadLayout.animate().alpha(0).setStartDelay(200).setDuration(200).setInterpolator(activity.decelerateInterpolator);

        // The index must be valid in both text arrays. The heading starts 1000 px to the left and
        // slides in at 700 ms. The subheading fades in at 900 ms, after the house has arrived.
        activity.headingTextViews[index].setTranslationX(-1000);
        activity.subHeadingTextViews[index].setAlpha(0);

        activity.headingTextViews[index].setVisibility(View.VISIBLE);
        activity.subHeadingTextViews[index].setVisibility(View.VISIBLE);

        activity.headingTextViews[index].animate().translationX(0).setDuration(200).setStartDelay(700).setInterpolator(activity.decelerateInterpolator);
        activity.subHeadingTextViews[index].animate().alpha(1).setDuration(200).setStartDelay(900).setInterpolator(activity.decelerateInterpolator);
    }
}
