/*
 * Dialog button callback that dismisses whichever dialog delivered the click; the Navigation
 * argument is accepted and not kept.
 */
package app.ixnoza.listeners;

import android.content.DialogInterface;

import com.talrenex.app.activities.ixnoza.Navigation;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(Navigation navigation) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
