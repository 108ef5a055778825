package app.client.core.view.bottomsheet;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.talrenex.app.views.bottomsheet.BottomSheetBehaviorv2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the lists inside a filter bottom sheet scroll: while a finger is down on one of the added
 * scrollable views the sheet is not dragged, and it is draggable again once the finger is lifted.
 * Call attach() after adding the views.
 */
public class BottomSheetController {
    public final View parent;
    public final BottomSheetBehaviorv2 behavior;
    public final View sheet;
    public final List<View> scrollableViews = new ArrayList<>();

    public BottomSheetController(View parent, BottomSheetBehaviorv2 behavior, View sheet) {
        this.parent = parent;
        this.behavior = behavior;
        this.sheet = sheet;
    }

    public void addScrollableView(View view) {
        scrollableViews.add(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attach() {
        for (View view : scrollableViews) {
            view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    behavior.setDraggable(false);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    behavior.setDraggable(true);
                }
                // The list still handles the touch itself.
                return false;
            });
        }
    }
}
