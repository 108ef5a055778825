/*
 * Starts the how-it-works car animation chain on page 0. When the first car animation ends, it
 * shows the second car frame and fades it in. It then hands control to the next listener, and each
 * link in the chain keeps a parent reference back to this one and its activity.
 */
package app.howitworks;

import android.view.animation.Animation;

import com.talrenex.app.R;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;

import app.helpers.AnimatedImageLoader;

public class CarAnimStartListener implements Animation.AnimationListener {
    public final HowItWorksActivity activity;

    public CarAnimStartListener(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Not needed
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Not needed
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The frame swap and the fade-in start only while the pager is on page 0, so swiping away
        // stops the chain at this step.
        if (activity.viewPager.getCurrentItem() == 0) {
            AnimatedImageLoader.setImage(activity, R.drawable.anim_car_2, activity.animCarImageView);
        }
        activity.carFadeInAnimation.setAnimationListener(new CarAnimStepOneListener(this));
        if (activity.viewPager.getCurrentItem() == 0) activity.animCarImageView.startAnimation(activity.carFadeInAnimation);
    }
}
