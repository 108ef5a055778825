/*
 * Receives bottom sheet state and slide events on the hot deals screen and acts on neither; the
 * activity argument is not stored.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.HotDealsActivity;
import com.talrenex.app.views.bottomsheet.BottomSheetBehaviorv2;

public class HotDealsBottomSheetCallback extends BottomSheetBehaviorv2.BottomSheetCallback {
    public HotDealsBottomSheetCallback(HotDealsActivity hotDealsActivity) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
