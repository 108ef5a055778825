/*
 * Dialog button callback built with a TimeSlotClickListener; its click handler keeps no reference
 * and changes no state of its own.
 */
package app.ixnoza.listeners;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(TimeSlotClickListener owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
