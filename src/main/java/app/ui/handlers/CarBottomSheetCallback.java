/*
 * Forces the car listing bottom sheet from state 1 to state 3 whenever the sheet reports state 1,
 * and ignores slide progress.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CarListingActivity;
import com.talrenex.app.views.bottomsheet.BottomSheetBehaviorv2;

public class CarBottomSheetCallback extends BottomSheetBehaviorv2.BottomSheetCallback {
    public final CarListingActivity activity;

    public CarBottomSheetCallback(CarListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Move the sheet to state 3 as soon as it reports state 1.
        if (newState == 1) {
            // The behavior is read through the activity's field at event time, so that field must
            // be set before the sheet reports any state change.
            activity.bottomSheetBehavior.setState(3);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
