/*
 * Calls the activity's loadAllCarsPage on a tap. Butterknife's debouncing base class drops further
 * taps until the main thread enables clicks again.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.MainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainLoadAllCarsClick extends DebouncingOnClickListener {
  public final MainActivity activity;
  public MainLoadAllCarsClick(MainActivity_ViewBinding binding, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.loadAllCarsPage();
  }
}
