/*
 * Click handler that cancels the given dialog, so any cancel listener on it runs; the options
 * listener passed in is not kept.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public class DialogCancelClickListener2 implements View.OnClickListener {
  public final Dialog dialog;

  public DialogCancelClickListener2(ExtraOptionClickListener extraOptionClickListener, Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.cancel();
  }
}
