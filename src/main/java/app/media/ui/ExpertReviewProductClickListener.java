/*
 * ButterKnife click listener that opens the product page from the expert review activity when its
 * control is tapped.
 */
package app.media.ui;

import android.view.View;

import com.talrenex.app.activities.media.ExpertReviewActivity;
import com.talrenex.app.activities.media.ExpertReviewActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExpertReviewProductClickListener extends DebouncingOnClickListener {
  public final ExpertReviewActivity activity;


  public ExpertReviewProductClickListener(ExpertReviewActivity_ViewBinding binding,
      ExpertReviewActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops repeat taps, so a quick double tap opens one page.
    activity.openProductPage();
  }
}
