/*
 * Calls the activity's searchForTextClicked on a tap. Butterknife's debouncing base class drops
 * further taps until the main thread enables clicks again.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.SearchOverLayActivity;
import com.talrenex.app.activities.common.SearchOverLayActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SearchOverLayTextClick extends DebouncingOnClickListener {
  public final SearchOverLayActivity activity;
  public SearchOverLayTextClick(SearchOverLayActivity_ViewBinding binding, SearchOverLayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.searchForTextClicked();
  }
}
