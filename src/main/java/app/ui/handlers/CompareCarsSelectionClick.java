package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CompareCarsActivity;
import com.talrenex.app.activities.common.CompareCarsActivity_ViewBinding;

import d.a.b_2;

public class CompareCarsSelectionClick extends b_2 {
  public final CompareCarsActivity activity;
  public CompareCarsSelectionClick(CompareCarsActivity_ViewBinding binding, CompareCarsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View p0) {
    // Calls the no-argument onViewClicked, so the activity cannot tell which view was clicked.
    activity.onViewClicked();
  }
}
