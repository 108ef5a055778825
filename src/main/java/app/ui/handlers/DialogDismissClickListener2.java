/*
 * Closes the held dialog with dismiss, not cancel, so no cancel listener fires; the benefits
 * listener argument is dropped.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public class DialogDismissClickListener2 implements View.OnClickListener {
  public final Dialog dialog;

  public DialogDismissClickListener2(TotalBenefitsClickListener totalbeneis, Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
