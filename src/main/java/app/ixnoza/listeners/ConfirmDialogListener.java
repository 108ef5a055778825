/*
 * Dialog button callback built with a TimeSlotClickListener; its click handler keeps no reference
 * and changes no state of its own.
 */
package app.ixnoza.listeners;

import android.content.DialogInterface;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public ConfirmDialogListener(TimeSlotClickListener owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
