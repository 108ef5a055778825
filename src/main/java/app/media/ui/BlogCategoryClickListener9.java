/*
 * ButterKnife click listener that forwards a tap to the blog category activity's onViewClicked.
 */
package app.media.ui;

import android.view.View;

import com.talrenex.app.activities.media.BlogCategoryActivity;
import com.talrenex.app.activities.media.BlogCategoryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BlogCategoryClickListener9 extends DebouncingOnClickListener {
  public final BlogCategoryActivity activity;


  public BlogCategoryClickListener9(BlogCategoryActivity_ViewBinding binding,
      BlogCategoryActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Unlike the other category listeners, this calls the no-argument overload, so the activity
    // receives no view to tell controls apart.
    activity.onViewClicked();
  }
}
