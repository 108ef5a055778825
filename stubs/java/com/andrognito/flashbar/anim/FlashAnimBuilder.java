/*
 * Stand-in for Flashbar's FlashAnimBuilder (com.andrognito.flashbar:flashbar), because the library
 * is not served by any registry the build can use. Starts the builder of a bar animation.
 */
package com.andrognito.flashbar.anim;

import android.content.Context;

public class FlashAnimBuilder {

    private final Context context;

    FlashAnimBuilder(Context context) {
        this.context = context;
    }

    public FlashAnimBarBuilder animateBar() {
        return new FlashAnimBarBuilder(context);
    }
}
