/*
 * ButterKnife click listener that asks the expert review activity to request a call back when its
 * control is tapped.
 */
package app.media.ui;

import android.view.View;

import com.talrenex.app.activities.media.ExpertReviewActivity;
import com.talrenex.app.activities.media.ExpertReviewActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExpertReviewCallClickListener extends DebouncingOnClickListener {
  public final ExpertReviewActivity activity;


  public ExpertReviewCallClickListener(ExpertReviewActivity_ViewBinding binding,
      ExpertReviewActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops repeat taps, so a quick double tap yields one request.
    activity.requestCallBack();
  }
}
