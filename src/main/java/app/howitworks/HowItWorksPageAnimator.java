/*
 * Runnable that drives a page entry on the How It Works screen. It slides the cart, car and tyre
 * images into place, using a cart offset chosen from the screenWidth value it was given. It then
 * fades in the heading and subheading at the given index, timed to start as the vehicle motion
 * ends.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.activities.staticpages.HowItWorksActivity;

public class HowItWorksPageAnimator implements Runnable {

    public final HowItWorksActivity activity;
    /**
     * Compared only for exact equality, so any value other than 720, 800 or 768 falls through to
     * the default branch.
     */
    public final int screenWidth;
    public final int index;

    public HowItWorksPageAnimator(final HowItWorksActivity activity, final int screenWidth, final int index) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.index = index;
    }

    @Override
    public void run() {
        System.out.println("animatePage  animCarImageView after runnable");
        // For example, 720 moves the cart to -320 and nudges the tyres to 5 and -5. Both 800 and
        // 768 also use -320 but leave the tyres at 0. A width of 1080 takes the else branch and
        // moves the cart to -470. Every branch uses a 500 ms delay and a 500 ms duration, so the
        // motion ends at 1000 ms.
        if (this.screenWidth == 720) {
            this.activity.animCartImageView.animate().translationX(-320).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.animCarImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.frontTyreImageView.animate().translationX(5).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.backTyreImageView.animate().translationX(-5).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
        } else if (this.screenWidth == 800) {
            this.activity.animCartImageView.animate().translationX(-320).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.animCarImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.frontTyreImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.backTyreImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
        } else if (this.screenWidth == 768) {
            this.activity.animCartImageView.animate().translationX(-320).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.animCarImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.frontTyreImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.backTyreImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
        } else {
            this.activity.animCartImageView.animate().translationX(-470).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.animCarImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.frontTyreImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
            this.activity.backTyreImageView.animate().translationX(0).setStartDelay(500).setDuration(500).setInterpolator(this.activity.decelerateInterpolator);
        }

        // The texts are made fully transparent before they become visible, so they do not flash at
        // full opacity before the fade starts. The index must be in range for both arrays.
        this.activity.headingTextViews[this.index].setAlpha(0);
        this.activity.subHeadingTextViews[this.index].setAlpha(0);

        this.activity.headingTextViews[this.index].setVisibility(View.VISIBLE);
        this.activity.subHeadingTextViews[this.index].setVisibility(View.VISIBLE);

        // The heading fades in at 1000 ms, just as the vehicle animations finish, and the
        // subheading follows 100 ms later, each over 200 ms.
        this.activity.headingTextViews[this.index].animate().alpha(1).setDuration(200).setStartDelay(1000).setInterpolator(this.activity.decelerateInterpolator);
        this.activity.subHeadingTextViews[this.index].animate().alpha(1).setDuration(200).setStartDelay(1100).setInterpolator(this.activity.decelerateInterpolator);
    }
}
