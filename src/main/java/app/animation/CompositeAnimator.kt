/*
 * Wraps an AnimatorSet so it can be started with an optional listener tied to its first child
 * animator, and hands out an AnimationFactory built from a Context through both the nested Factory
 * and the companion.
 */
package app.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context

class  CompositeAnimator(val animatorSet: AnimatorSet) {

    interface AnimationListener {
        fun onStart()
        fun onUpdate(pos: Float)
        fun onEnd()
    }

    object Factory {
        @JvmStatic
        fun create(context: Context): AnimationFactory {
            return AnimationFactory(context)
        }
    }

    /**
     * With a non-null listener, the set needs at least one child and the first must be an
     * ObjectAnimator, or the index or cast throws.
     */
    fun startAnimation(listener: AnimationListener?) {

        // Only the first child animator reports progress and lifecycle events to the listener
        listener?.let {
            (animatorSet.childAnimations[0] as ObjectAnimator)?.addListener(AnimatorCleanupListener(listener, animatorSet.childAnimations[0] as ObjectAnimator))
            (animatorSet.childAnimations[0] as ObjectAnimator)?.addUpdateListener(FractionUpdateListener(listener))
        }

        // Listeners are attached before starting so the first events reach them.
        animatorSet.start()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): AnimationFactory {
            return Factory.create(context)
        }

    }
}
