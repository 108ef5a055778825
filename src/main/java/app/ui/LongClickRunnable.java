/*
 * When run, marks the holder's gesture as a long press, makes the service's trash view visible (0
 * is View.VISIBLE), and has the service refresh the trash.
 */
package app.ui;

import android.util.Log;

import com.talrenex.app.views.FloatingViewService;

public class LongClickRunnable implements Runnable {
    public final FloatingTouchListener holder;

    public LongClickRunnable(FloatingTouchListener holder) {
        this.holder = holder;
    }

    public void run() {
        Log.d("FloatingView", "Into runnable_longClick");
        this.holder.longPressed = true;
        FloatingViewService.getTrashView(this.holder.service).setVisibility(0);
        FloatingViewService.updateTrash(this.holder.service);
    }
}
