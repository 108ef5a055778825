/*
 * View click handler that closes the bottom sheet dialog given at construction; the Navigation
 * argument is accepted but never stored, so only the dialog is touched.
 */
package app.ixnoza.listeners;

import android.view.View;

import com.talrenex.app.activities.ixnoza.Navigation;

public class DialogDismissClickListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetDialog materialDialog;

    public DialogDismissClickListener(Navigation navigation, com.google.android.material.bottomsheet.BottomSheetDialog materialDialog) {
        this.materialDialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        materialDialog.dismiss();
    }
}
