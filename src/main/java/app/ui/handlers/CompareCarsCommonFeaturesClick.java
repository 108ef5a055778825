/*
 * Calls the activity's showCommonFeatures on a tap. Butterknife's debouncing base class drops
 * further taps until the main thread enables clicks again.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CompareCarsActivity;
import com.talrenex.app.activities.common.CompareCarsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CompareCarsCommonFeaturesClick extends DebouncingOnClickListener {
  public final CompareCarsActivity activity;
  public CompareCarsCommonFeaturesClick(CompareCarsActivity_ViewBinding binding, CompareCarsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.showCommonFeatures();
  }
}
