/*
 * Second link of the car chain. After the car fade-in ends on page 0, it bounces the tick image up
 * to 0.6 scale, sets the laptop fade timings and plays the laptop fade-out. The end of that
 * fade-out is handled by the next listener.
 */
package app.howitworks;

import android.view.animation.Animation;

import com.talrenex.app.activities.staticpages.HowItWorksActivity;

public class CarAnimStepOneListener implements Animation.AnimationListener {

	public final CarAnimStartListener parent;

	public CarAnimStepOneListener(CarAnimStartListener parent) {
		this.parent = parent;
	}


	@Override
	public void onAnimationEnd(Animation animation) {
		if (parent.activity.viewPager.getCurrentItem() == 0) {
			// The tick grows to 0.6 over 200 ms with the activity's shared bounce interpolator. A
			// ViewPropertyAnimator starts on its own, so no start call is needed.
			parent.activity.tickImageView.animate().scaleX(0.6f).scaleY(0.6f).setDuration(200).setInterpolator(HowItWorksActivity.bounceInterpolator);
			// The 200 ms offset matches the 200 ms tick pop, so the laptop fade-out begins once
			// the tick has finished growing.
			parent.activity.laptopFadeOutAnimation.setStartOffset(200);
			parent.activity.laptopFadeOutAnimation.setDuration(500);
			parent.activity.laptopFadeInAnimation.setDuration(500);
		}
		parent.activity.laptopFadeOutAnimation.setAnimationListener(new CarAnimStepTwoListener(this));
		if (parent.activity.viewPager.getCurrentItem() == 0)
			parent.activity.animCarImageView.startAnimation(parent.activity.laptopFadeOutAnimation);
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Not needed
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Not needed
	}
}
