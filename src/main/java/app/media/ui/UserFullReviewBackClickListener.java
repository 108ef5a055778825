/*
 * ButterKnife click listener that sends the user full review screen back when its back control is
 * tapped.
 */
package app.media.ui;

import android.view.View;

import com.talrenex.app.activities.media.UserFullReviewBlogActivity;
import com.talrenex.app.activities.media.UserFullReviewBlogActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserFullReviewBackClickListener extends DebouncingOnClickListener {
  public final UserFullReviewBlogActivity activity;


  public UserFullReviewBackClickListener(UserFullReviewBlogActivity_ViewBinding binding,
      UserFullReviewBlogActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Going through onBackPressed runs the activity's normal back handling, the same path the
    // system back key takes, and repeat taps are debounced.
    activity.onBackPressed();
  }
}
