/*
 * Closes the given alert dialog when the view it is attached to is clicked. The Navigation
 * argument is accepted but not kept.
 */
package app.ixnoza.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talrenex.app.activities.ixnoza.Navigation;

public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public DialogDismissListener(Navigation navigation, AlertDialog dialog) {
        this.dialog = dialog;
    }
}
