/*
 * Hands out a fresh SlideBuilder on each create call, all bound to the Context given at
 * construction.
 */
package app.animation;

import android.content.Context;

public final class AnimationFactory {

    public final Context context;

    public AnimationFactory(Context context) {
        this.context = context;
    }

    public final SlideBuilder create() {

        return new SlideBuilder(context);
    }
}
