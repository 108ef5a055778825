/*
 * ButterKnife click listener that sends the blog category screen back when its back control is
 * tapped.
 */
package app.media.ui;

import android.view.View;

import com.talrenex.app.activities.media.BlogCategoryActivity;
import com.talrenex.app.activities.media.BlogCategoryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BlogCategoryBackClickListener extends DebouncingOnClickListener {
  public final BlogCategoryActivity activity;


  public BlogCategoryBackClickListener(BlogCategoryActivity_ViewBinding binding,
      BlogCategoryActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Going through onBackPressed runs the activity's normal back handling, the same path the
    // system back key takes, and repeat taps are debounced by the base class.
    activity.onBackPressed();
  }
}
