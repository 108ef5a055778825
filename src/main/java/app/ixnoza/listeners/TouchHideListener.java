/*
 * Stateless touch listener, shared through the single INSTANCE, that forwards every touch to
 * Navigation.onMapTouch and returns false so the touched view still handles the event.
 */
package app.ixnoza.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.talrenex.app.activities.ixnoza.Navigation;

public final class TouchHideListener implements View.OnTouchListener {

    public static final TouchHideListener INSTANCE = new TouchHideListener();

    private TouchHideListener() {

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Navigation.onMapTouch(view, event);
        return false;
    }
}
