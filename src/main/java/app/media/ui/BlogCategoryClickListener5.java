/*
 * ButterKnife click listener that forwards a tap to the blog category activity's onViewClicked.
 */
package app.media.ui;

import android.view.View;

import com.talrenex.app.activities.media.BlogCategoryActivity;
import com.talrenex.app.activities.media.BlogCategoryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BlogCategoryClickListener5 extends DebouncingOnClickListener {
  public final BlogCategoryActivity activity;


  public BlogCategoryClickListener5(BlogCategoryActivity_ViewBinding binding,
      BlogCategoryActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed along so the single activity handler can tell which control fired;
    // the debouncing base class drops repeat clicks.
    activity.onViewClicked(view);
  }
}
