package app.ui.handlers;

import android.graphics.drawable.Drawable;

import com.talrenex.app.activities.common.MainActivity;

import e.e.a.g.a.f_2;
import e.e.a.g.b.b_2;

/**
 * Sets the loaded image as the hot deals background. The resource must be a Drawable, or the cast
 * throws.
 */
public class HotDealsBackgroundTarget extends f_2 {
    public final MainActivity activity;

    public HotDealsBackgroundTarget(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object resource, b_2 transition) {
        Drawable background = (Drawable) resource;
        activity.hotdealsBackground.setBackground(background);
    }
}
