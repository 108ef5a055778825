/*
 * Updates the car selection form as its bottom sheet changes state. Expanding the sheet resets the
 * form to the fuel step and clears the activity's isResetting flag. Collapsing the sheet sets that
 * flag.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talrenex.app.activities.common.CarSelectionActivity;

public class CarSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CarSelectionActivity activity;

    public CarSheetStateCallback(CarSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            // On expand, only the fuel tag and fuel group are shown, fully opaque. The
            // transmission and variant tags get zero alpha, so they are hidden but keep their
            // space. The details layout, transmission group and variant spinner become GONE and
            // take no space.
            case BottomSheetBehavior.STATE_EXPANDED: {
                activity.isResetting = false;
                activity.selectFuelTag.setAlpha(1);
                activity.fuelSelectionSegmentGroup.setAlpha(1);
                activity.selectFuelTag.setVisibility(View.VISIBLE);
                activity.fuelSelectionSegmentGroup.setVisibility(View.VISIBLE);
                activity.selectTransmissionTag.setAlpha(0);
                activity.selectVariantTag.setAlpha(0);
                activity.carDetailsLayout.setVisibility(View.GONE);
                activity.transmissionSelectionSegmentGroup.setVisibility(View.GONE);
                activity.variantSelectionSpinner.setVisibility(View.GONE);
                break;
            }
            // Collapse only sets the flag. Dragging, settling and every other state fall through
            // the switch unchanged.
            case BottomSheetBehavior.STATE_COLLAPSED:
                activity.isResetting = true;
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
