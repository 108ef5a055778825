/*
 * Fourth link of the car chain. Once the laptop fade-in ends, it sets both web-page fades to 500
 * ms and plays the fade-out. The final listener takes over from there.
 */
package app.howitworks;

import android.view.animation.Animation;

public class CarAnimStepThreeListener implements Animation.AnimationListener {

	public final CarAnimStepTwoListener parent;

	public CarAnimStepThreeListener(CarAnimStepTwoListener parent) {
		this.parent = parent;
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
		// Three parent links lead back to the start listener, which holds the activity. These
		// durations are set on any page, and only starting the fade-out is limited to page 0.
		parent.parent.parent.activity.webPageFadeOutAnimation.setDuration(500);
		parent.parent.parent.activity.webPageFadeInAnimation.setDuration(500);
		parent.parent.parent.activity.webPageFadeOutAnimation.setAnimationListener(new CarFinalAnimListener(this));
		if (parent.parent.parent.activity.viewPager.getCurrentItem() == 0)
			parent.parent.parent.activity.animCarImageView.startAnimation(parent.parent.parent.activity.webPageFadeOutAnimation);
	}
}
