/*
 * Forwards a tap on the bound view to the activity's onViewClicked. Butterknife's debouncing base
 * class drops further taps until the main thread enables clicks again.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CompareCarsActivity;
import com.talrenex.app.activities.common.CompareCarsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CompareCarsSelectionClick extends DebouncingOnClickListener {
  public final CompareCarsActivity activity;
  public CompareCarsSelectionClick(CompareCarsActivity_ViewBinding binding, CompareCarsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
