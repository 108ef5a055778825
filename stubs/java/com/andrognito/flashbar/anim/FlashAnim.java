/*
 * Stand-in for Flashbar's FlashAnim (com.andrognito.flashbar:flashbar), because the library is not
 * served by any registry the build can use. Only the entry point that starts an animation builder.
 */
package com.andrognito.flashbar.anim;

import android.content.Context;

public class FlashAnim {

    private FlashAnim() {
    }

    public static FlashAnimBuilder with(Context context) {
        return new FlashAnimBuilder(context);
    }
}
