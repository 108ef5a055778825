package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CarSelectionActivity;
import com.talrenex.app.activities.common.CarSelectionActivity_ViewBinding;

import d.a.b_2;

public class CarSelectionViewClick extends b_2 {
  public final CarSelectionActivity activity;
  /**
   * The binding is unused. Clicks go straight to the activity's onViewClicked with no view
   * argument.
   */
  public CarSelectionViewClick(CarSelectionActivity_ViewBinding binding, CarSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View p0) {
    activity.onViewClicked();
  }
}
