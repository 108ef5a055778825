/*
 * Third link of the car chain. When the laptop fade-out ends on page 0, it hides the tick and
 * swaps in the third car frame. It then fades that frame in and hands off to the step-three
 * listener.
 */
package app.howitworks;

import android.view.animation.Animation;

import com.talrenex.app.R;

import app.helpers.AnimatedImageLoader;

public class CarAnimStepTwoListener implements Animation.AnimationListener {

	public final CarAnimStepOneListener parent;

	public CarAnimStepTwoListener(CarAnimStepOneListener parent) {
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
		if (parent.parent.activity.viewPager.getCurrentItem() == 0) {
			// Scaling the tick to 0 on both axes hides the earlier 0.6 pop. The tick stays hidden
			// until the tick listener at the end of the chain grows it again.
			parent.parent.activity.tickImageView.setScaleX(0f);
			parent.parent.activity.tickImageView.setScaleY(0f);
			AnimatedImageLoader.setImage(parent.parent.activity, R.drawable.anim_car_3, parent.parent.activity.animCarImageView);
		}
		// The listener is attached even when the pager has left page 0. It has no effect then,
		// because the fade-in that would trigger it is not started.
		parent.parent.activity.laptopFadeInAnimation.setAnimationListener(new CarAnimStepThreeListener(this));
		if (parent.parent.activity.viewPager.getCurrentItem() == 0)
			parent.parent.activity.animCarImageView.startAnimation(parent.parent.activity.laptopFadeInAnimation);
	}
}
