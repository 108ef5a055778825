/*
 * Holds the settings shared by the animation builders: the target view, a fade flag, a duration
 * and an interpolator. The duration starts at a value read from an integer resource, and fades use
 * a fixed alpha range of 0.2 to 1.0.
 */
package app.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import app.ResourceIds;

public abstract class BaseAnimation {
    public final Context context;
    public final long defaultDuration;
    public final float minAlpha;
    public final float maxAlpha;
    /**
     * Stays null until a caller sets it; SlideBuilder.build throws if it is still null.
     */
    @Nullable
    public View target;
    public boolean fade;
    public long duration;
    @Nullable
    public Interpolator interpolator;

    public BaseAnimation(Context context) {
        this.context = context;
        // Read once per instance, so changing the resource affects only builders created
        // afterwards.
        this.defaultDuration = (long) this.context.getResources()
                .getInteger(ResourceIds.default_animation_duration);
        // Alpha range used when fading in or out
        this.minAlpha = 0.2F;
        this.maxAlpha = 1.0F;
        this.duration = this.defaultDuration;
    }
}
