/*
 * Configures and builds a slide animation that moves the target view by one full width or height
 * between an off-edge position and its resting offset of 0. An alpha fade can run alongside it.
 * Callers set target, direction and an edge, and may set fade, a duration and an interpolator.
 * build then plays every part together on one AnimatorSet wrapped in a CompositeAnimator. A
 * non-null horizontal edge takes priority over the vertical edge.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.LinkedHashSet;
import java.util.Set;

import app.Position;

public final class SlideBuilder extends BaseAnimation {

    /**
     * Must be set before build, since a switch on a null enum throws NullPointerException.
     */
    public Direction direction;
    /**
     * Read only while horizontalEdge is null, and in that case it must be non-null.
     */
    public Position.VerticalEdge verticalEdge;
    public HorizontalEdge horizontalEdge;

    public SlideBuilder(Context context) {
        super(context);
    }

    public final SlideBuilder overshoot() {
        interpolator = new OvershootInterpolator();
        return this;
    }

    public SlideBuilder accelerateDecelerate() {
        interpolator = new AccelerateDecelerateInterpolator();
        return this;
    }

    public SlideBuilder setDuration(long duration) {
        if (this.duration >= 0) {
            this.duration = duration;
            return this;
        } else {
            throw new IllegalArgumentException("Duration must not be negative");
        }
    }


    public final CompositeAnimator build() {
        if (target != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Insertion order is kept, so the translation is added first and the alpha fade
            // second.
            Set<Animator> animators = new LinkedHashSet<>();
            ObjectAnimator translationAnimator = new ObjectAnimator();
            // Without a horizontal edge the view slides vertically
            if (horizontalEdge == null) {
                translationAnimator.setPropertyName("translationY");
                switch (direction) {
                    case ENTER:
                        switch (verticalEdge) {
                            case TOP:
                                // Enters from above: for a height of 120 the view moves from -120
                                // to 0.
                                translationAnimator.setFloatValues(-(float) target.getHeight(), 0.0F);
                                break;
                            case BOTTOM:
                                // Enters from below: for a height of 120 the view moves from 120
                                // to 0.
                                translationAnimator.setFloatValues((float) target.getHeight(), 0.0F);
                        }
                        break;
                    case EXIT:
                        switch (verticalEdge) {
                            case TOP:
                                // Sizes are read at build time, so a view not yet laid out, with a
                                // height of 0, animates from 0 to 0 and does not move.
                                translationAnimator.setFloatValues(0.0F, -(float) target.getHeight());
                                break;
                            case BOTTOM:
                                translationAnimator.setFloatValues(0.0F, (float) target.getHeight());
                        }
                        break;
                }
            } else {
                translationAnimator.setPropertyName("translationX");
                switch (direction) {
                    case ENTER:
                        switch (horizontalEdge) {
                            case LEFT:
                                // Enters from the left: for a width of 300 the view moves from
                                // -300 to 0.
                                translationAnimator.setFloatValues(-(float) target.getWidth(), 0.0F);
                                break;
                            case RIGHT:
                                translationAnimator.setFloatValues((float) target.getWidth(), 0.0F);
                        }
                        break;
                    case EXIT:
                        switch (horizontalEdge) {
                            case LEFT:
                                translationAnimator.setFloatValues(0.0F, -(float) target.getWidth());
                                break;
                            case RIGHT:
                                translationAnimator.setFloatValues(0.0F, (float) target.getWidth());
                        }
                        break;
                }
            }

            translationAnimator.setTarget(this.target);

            animators.add(translationAnimator);

            // An entry fades from 0.2 to 1.0, and an exit from 1.0 to 0.2, so an exiting view ends
            // faintly visible rather than hidden.
            if (fade) {
                ObjectAnimator alphaAnimator = new ObjectAnimator();

                alphaAnimator.setPropertyName("alpha");
                alphaAnimator.setTarget(this.target);
                switch (direction) {
                    case ENTER:
                        alphaAnimator.setFloatValues(minAlpha, maxAlpha);
                        break;
                    case EXIT:
                        alphaAnimator.setFloatValues(maxAlpha, minAlpha);
                }

                animators.add(alphaAnimator);
            }


            animatorSet.playTogether(animators);
            // The set's duration overrides the duration of every child animator.
            animatorSet.setDuration(duration);
            animatorSet.setInterpolator(interpolator);

            return new CompositeAnimator(animatorSet);
        } else {
            // Reached when build is called before a target view has been set.
            throw new IllegalArgumentException("Target view can not be null");
        }
    }

    /**
     * ENTER moves the view from off the edge to its resting offset of 0, and EXIT moves it from 0
     * to off the edge.
     */
    public enum Direction {
        ENTER,
        EXIT
    }

    public enum HorizontalEdge {
        LEFT,
        RIGHT
    }
}
