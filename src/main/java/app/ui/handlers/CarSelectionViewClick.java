/*
 * Forwards a tap on the bound view to the activity's onViewClicked. Butterknife's debouncing base
 * class drops further taps until the main thread enables clicks again.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CarSelectionActivity;
import com.talrenex.app.activities.common.CarSelectionActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CarSelectionViewClick extends DebouncingOnClickListener {
  public final CarSelectionActivity activity;
  public CarSelectionViewClick(CarSelectionActivity_ViewBinding binding, CarSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
