package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.MainActivity_ViewBinding;

import d.a.b_2;

public class MainPushLogsClick extends b_2 {
  public final MainActivity activity;
  /**
   * Stores the activity alone. Each click forwards to pushLogs.
   */
  public MainPushLogsClick(MainActivity_ViewBinding binding, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View p0) {
    activity.pushLogs();
  }
}
