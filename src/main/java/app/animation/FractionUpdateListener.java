/*
 * Relays the animated fraction of each animation frame to a CompositeAnimator.AnimationListener
 * through onUpdate.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CompositeAnimator.AnimationListener callback;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        CompositeAnimator.AnimationListener listener = this.callback;
        // The fraction is taken after interpolation, so an overshoot interpolator can briefly push
        // it above 1.0.
        listener.onUpdate(it.getAnimatedFraction());
    }

    public FractionUpdateListener(CompositeAnimator.AnimationListener callback) {
        this.callback = callback;
    }
}
