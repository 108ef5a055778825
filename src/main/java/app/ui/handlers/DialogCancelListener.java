/*
 * Dialog button handler that cancels whichever dialog was clicked; the tracker argument is
 * ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(LocationTracker locationTracker) {
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
