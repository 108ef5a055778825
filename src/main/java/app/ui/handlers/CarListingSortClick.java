/*
 * On a click, turns hiding off on the activity's bottomSheetBehavior before setting its state to
 * 3.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CarListingActivity;

public class CarListingSortClick implements View.OnClickListener {
  public final CarListingActivity activity;

  public CarListingSortClick(CarListingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.bottomSheetBehavior.setHideable(false);
    activity.bottomSheetBehavior.setState(3);
  }
}
