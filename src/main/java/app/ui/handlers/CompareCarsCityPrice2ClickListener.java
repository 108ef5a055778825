/*
 * Debounced click handler for the compare screen that forwards each accepted tap to
 * setShowCarPriceinMyCity2; only the activity is stored, and the binding passed to the constructor
 * goes unused.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CompareCarsActivity;
import com.talrenex.app.activities.common.CompareCarsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CompareCarsCityPrice2ClickListener extends DebouncingOnClickListener {
  public final CompareCarsActivity activity;

  public CompareCarsCityPrice2ClickListener(CompareCarsActivity_ViewBinding binding, CompareCarsActivity compareCarsActivity) {
    activity = compareCarsActivity;
  }

  @Override
  public void doClick(View view) {

    activity.setShowCarPriceinMyCity2();
  }
}
