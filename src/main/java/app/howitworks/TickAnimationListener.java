/*
 * Last link of the car chain. When the final web-page fade-in ends, it bounces the tick image back
 * up to 0.6 scale.
 */
package app.howitworks;

import android.view.animation.Animation;

import com.talrenex.app.activities.staticpages.HowItWorksActivity;

public class TickAnimationListener implements Animation.AnimationListener {

	public final CarFinalAnimListener parent;

	public TickAnimationListener(CarFinalAnimListener parent) {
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
		parent.parent.parent.parent.parent.activity.viewPager.getCurrentItem();
		// This runs without a page check and undoes the 0 scale set in step two. It reaches the
		// activity through five parent links and uses the shared bounce interpolator over 200 ms.
		parent.parent.parent.parent.parent.activity.tickImageView.animate().scaleX(0.6f).scaleY(0.6f).setDuration(200).setInterpolator(HowItWorksActivity.bounceInterpolator);
	}
}
