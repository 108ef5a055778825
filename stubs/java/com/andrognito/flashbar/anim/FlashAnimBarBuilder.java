/*
 * Stand-in for Flashbar's FlashAnimBarBuilder (com.andrognito.flashbar:flashbar), because the
 * library is not served by any registry the build can use. Keeps the settings of a bar's enter or
 * exit animation (duration, fading, interpolator); the stand-in Flashbar does not play them.
 */
package com.andrognito.flashbar.anim;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public class FlashAnimBarBuilder {

    private final Context context;
    private long duration;
    private boolean alpha;
    private Interpolator interpolator;

    FlashAnimBarBuilder(Context context) {
        this.context = context;
    }

    public FlashAnimBarBuilder duration(long millis) {
        this.duration = millis;
        return this;
    }

    /** The bar fades while it moves. */
    public FlashAnimBarBuilder alpha() {
        this.alpha = true;
        return this;
    }

    public FlashAnimBarBuilder overshoot() {
        this.interpolator = new OvershootInterpolator();
        return this;
    }

    public FlashAnimBarBuilder accelerateDecelerate() {
        this.interpolator = new AccelerateDecelerateInterpolator();
        return this;
    }
}
