package app.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.talrenex.app.views.FloatingViewService;

/**
 * Drags the floating compare view. A tap on the bubble opens the comparison; a long press shows the
 * trash target (LongClickRunnable), and letting go over it closes the service. Any other drag ends
 * with the view sliding to the nearer screen edge.
 */
public class FloatingTouchListener implements View.OnTouchListener {
    /**
     * How long a finger must rest before the trash target shows, in ms.
     */
    public static final long LONG_PRESS_DELAY = 600;

    /**
     * A move shorter than this, in px, still counts as a tap.
     */
    public static final int TAP_SLOP = 10;

    public final FloatingViewService service;

    /**
     * Set by LongClickRunnable once the press has lasted LONG_PRESS_DELAY; cleared on every new
     * touch.
     */
    public boolean longPressed = false;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable longClick;

    public FloatingTouchListener(FloatingViewService service) {
        this.service = service;
        this.longClick = new LongClickRunnable(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.floatingView.getLayoutParams();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                FloatingViewService.setInitialX(service, params.x);
                FloatingViewService.setInitialY(service, params.y);
                FloatingViewService.setTouchX(service, rawX);
                FloatingViewService.setTouchY(service, rawY);
                // Only the collapsed bubble can be dragged to the trash.
                if (service.collapseView.getVisibility() == View.VISIBLE) {
                    handler.postDelayed(longClick, LONG_PRESS_DELAY);
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (service.collapseView.getVisibility() != View.VISIBLE) {
                    return true;
                }
                params.x = FloatingViewService.getInitialX(service) + (rawX - FloatingViewService.getTouchX(service));
                params.y = FloatingViewService.getInitialY(service) + (rawY - FloatingViewService.getTouchY(service));
                FloatingViewService.getWindowManager(service).updateViewLayout(service.floatingView, params);
                // A drag before the delay is not a long press.
                if (!longPressed && isMoved(rawX, rawY)) {
                    handler.removeCallbacks(longClick);
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longClick);
                if (longPressed) {
                    longPressed = false;
                    FloatingViewService.getTrashView(service).setVisibility(View.GONE);
                    if (isOverTrash(rawX, rawY)) {
                        service.stopSelf();
                        return true;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP && !isMoved(rawX, rawY)) {
                    // A tap on the bubble opens the comparison and lets it take focus (back key).
                    if (service.collapseView.getVisibility() == View.VISIBLE) {
                        FloatingViewService.expand(service);
                        FloatingViewService.setFocusable(service);
                    }
                    return true;
                }
                if (service.collapseView.getVisibility() == View.VISIBLE) {
                    FloatingViewService.animateToEdge(service, rawX);
                }
                return true;

            default:
                return false;
        }
    }

    public final boolean isMoved(int rawX, int rawY) {
        return Math.abs(rawX - FloatingViewService.getTouchX(service)) > TAP_SLOP
                || Math.abs(rawY - FloatingViewService.getTouchY(service)) > TAP_SLOP;
    }

    /**
     * True when the finger is on the trash image.
     */
    public final boolean isOverTrash(int rawX, int rawY) {
        View removeImage = FloatingViewService.getRemoveImage(service);
        int[] location = new int[2];
        removeImage.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1],
                location[0] + removeImage.getWidth(), location[1] + removeImage.getHeight());
        return bounds.contains(rawX, rawY);
    }
}
