/*
 * Turns touch events on a view into four directional swipe hooks. onTouch hands each event to a
 * GestureDetector whose private listener measures each fling. When both the distance and the speed
 * on the dominant axis pass fixed thresholds, the listener calls swipeRight, swipeLeft, swipeDown
 * or swipeUp on the enclosing instance. Behaviour is changed by overriding those hooks.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeDetector implements View.OnTouchListener {

    public final GestureDetector detector;

    public SwipeDetector(Context context) {
        this.detector = new GestureDetector(context, new SwipeGestureListener());
    }

    // Override methods to handle swipe actions in the detectors
    public void swipeDown() {
    }

    public void swipeLeft() {
    }

    public void swipeRight() {
        throw null;
    }

    public void swipeUp() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Delegate touch event handling to the gesture detector
        return detector.onTouchEvent(event);
    }

    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Distance is measured in pixels and velocity in pixels per second, as GestureDetector
         * reports them; a fling must exceed each value, not merely equal it.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        /**
         * Returning true from onDown is what lets GestureDetector go on to deliver the later
         * onFling for the same gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            // Always consider the touch event
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The axis with the larger travel wins, and equal travel counts as vertical.
                // Example: diffX -150 and diffY 40 pick horizontal, and with |velocityX| above 100
                // this calls swipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Horizontal swipe
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            swipeRight();
                        } else {
                            swipeLeft();
                        }
                        result = true;
                    }
                } else {
                    // Vertical swipe
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        // A positive diffY means the finger moved down the screen, because view y
                        // grows downward.
                        if (diffY > 0) {
                            swipeDown();
                        } else {
                            swipeUp();
                        }
                        result = true;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }
}
