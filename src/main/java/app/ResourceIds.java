package app;

import com.talrenex.app.R;

/**
 * Resource ids the animation classes read.
 */
public final class ResourceIds {

    public static final int default_animation_duration = R.integer.default_animation_duration;
}
