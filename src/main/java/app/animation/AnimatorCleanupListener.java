/*
 * Forwards an animator's start and end events to a CompositeAnimator.AnimationListener, and on end
 * strips every listener and update listener from the held ObjectAnimator. Repeat and cancel events
 * are not forwarded.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;

public final class AnimatorCleanupListener implements Animator.AnimatorListener {
    public final CompositeAnimator.AnimationListener callback;
    public final ObjectAnimator animator;

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {
        this.callback.onStart();
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        this.callback.onEnd();
        // Clears the animator given at construction, not the one passed in, so later runs of it
        // fire none of the listeners attached so far.
        this.animator.removeAllListeners();
        this.animator.removeAllUpdateListeners();
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {
    }

    public AnimatorCleanupListener(CompositeAnimator.AnimationListener callback, ObjectAnimator animator) {
        this.callback = callback;
        this.animator = animator;
    }
}
