/*
 * ButterKnife click listener that sends the blog list screen back when its back control is tapped.
 */
package app.media.ui;

import android.view.View;

import com.talrenex.app.activities.media.BlogListActivity;
import com.talrenex.app.activities.media.BlogListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BlogListBackClickListener extends DebouncingOnClickListener {
  public final BlogListActivity activity;


  public BlogListBackClickListener(BlogListActivity_ViewBinding binding,
      BlogListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Going through onBackPressed runs the activity's normal back handling, the same path the
    // system back key takes.
    activity.onBackPressed();
  }
}
