/*
 * Confirm action of the update-document dialog. It stores the row's document type on the order
 * activity, opens the document picker, then closes the dialog.
 */
package app.account.callbacks;

import android.view.View;

import ext.dialogs.alert.core.AlertDialog2;
import app.common.StringUtils;

public class DialogConfirmClickListener implements View.OnClickListener {
    public final UpdateDocumentClickListener parent;
    public final AlertDialog2 dialog;

    public DialogConfirmClickListener(UpdateDocumentClickListener updateDocumentClickListener, AlertDialog2 alertDialog) {
        this.parent = updateDocumentClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Set first, so the activity already holds this row's type while the picker is open.
        parent.owner.activity.documentType = parent.item.type;
        StringUtils.pickDocument(parent.owner.activity);
        dialog.dismiss();
    }
}
