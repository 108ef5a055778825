/*
 * Bottom sheet callback for the insurance list screen whose state-change and slide methods have
 * empty bodies, so sheet movement triggers no work here.
 */
package app.insurance.ui;

import android.view.View;

import com.talrenex.app.activities.insurance.InsuranceListActivity;
import com.talrenex.app.views.bottomsheet.BottomSheetBehaviorv2;

public class InsuranceBottomSheetCallback extends BottomSheetBehaviorv2.BottomSheetCallback {
  public InsuranceBottomSheetCallback(InsuranceListActivity activity) {
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {

  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {

  }
}
