/*
 * RxJava error consumer for the expert review screen that hides the suggested review list and
 * textView68 whenever the stream fails.
 */
package app.media.ui;

import com.talrenex.app.activities.media.ExpertReviewActivity;

import io.reactivex.functions.Consumer;

public class ExpertReviewErrorHandler implements Consumer<Throwable> {
  public final ExpertReviewActivity activity;

  public ExpertReviewErrorHandler(ExpertReviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    // The throwable is not inspected, so every kind of failure leads to the same hidden state.
    activity.hideView(activity.suggestedReviewRecyclerView);
    activity.hideView(activity.textView68);
  }
}
