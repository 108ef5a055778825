/*
 * Fifth link of the car chain. When the web-page fade-out ends on page 0, it shows the final car
 * frame and fades it in. The tick listener then handles the end of that fade-in.
 */
package app.howitworks;

import android.view.animation.Animation;

import com.talrenex.app.R;

import app.helpers.AnimatedImageLoader;

public class CarFinalAnimListener implements Animation.AnimationListener {

	public final CarAnimStepThreeListener parent;

	public CarFinalAnimListener(CarAnimStepThreeListener parent) {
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
		if (parent.parent.parent.parent.activity.viewPager.getCurrentItem() == 0) {
			// Four parent links lead back to the start listener's activity. The frame is swapped
			// only on page 0, the same check that gates starting the fade-in below.
			AnimatedImageLoader.setImage(parent.parent.parent.parent.activity, R.drawable.anim_car_wt, parent.parent.parent.parent.activity.animCarImageView);
		}
		parent.parent.parent.parent.activity.webPageFadeInAnimation.setAnimationListener(new TickAnimationListener(this));
		if (parent.parent.parent.parent.activity.viewPager.getCurrentItem() == 0)
			parent.parent.parent.parent.activity.animCarImageView.startAnimation(parent.parent.parent.parent.activity.webPageFadeInAnimation);
	}
}
