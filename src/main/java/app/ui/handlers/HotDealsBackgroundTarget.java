/*
 * Sets a loaded image as the background of the main screen's hot deals view once Glide delivers
 * it.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import com.talrenex.app.activities.common.MainActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HotDealsBackgroundTarget extends SimpleTarget {
    public final MainActivity activity;

    public HotDealsBackgroundTarget(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast needs the Glide request to produce a Drawable; a request loading a Bitmap or
        // other type would throw ClassCastException here.
        Drawable background = (Drawable) resource;
        activity.hotdealsBackground.setBackground(background);
    }
}
