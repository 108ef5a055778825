/*
 * ButterKnife click listener that sends the blog screen back when its back control is tapped.
 */
package app.media.ui;

import android.view.View;

import com.talrenex.app.activities.media.BlogActivity;
import com.talrenex.app.activities.media.BlogActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BlogBackClickListener extends DebouncingOnClickListener {
  public final BlogActivity activity;


  public BlogBackClickListener(BlogActivity_ViewBinding binding,
      BlogActivity activity) {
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
