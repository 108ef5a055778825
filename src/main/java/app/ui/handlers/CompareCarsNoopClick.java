/*
 * onClick has an empty body, so a view with this listener takes taps without any effect.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CompareCarsActivity;

public class CompareCarsNoopClick implements View.OnClickListener {

  public CompareCarsNoopClick(CompareCarsActivity activity) {
  }

  @Override
  public void onClick(View v) {

  }
}
