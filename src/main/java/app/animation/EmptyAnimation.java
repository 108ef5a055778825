/*
 * A concrete BaseAnimation that adds nothing and carries only the shared default settings.
 */
package app.animation;

import android.content.Context;

public final class EmptyAnimation extends BaseAnimation {
    protected EmptyAnimation(Context context) {
        super(context);
    }
}
