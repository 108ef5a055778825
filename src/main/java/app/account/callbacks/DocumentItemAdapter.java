/*
 * List adapter for the upload-document dialog. Each row shows one document name; tapping a row
 * stores that name as the order activity's document type, opens the document picker and closes the
 * dialog.
 */
package app.account.callbacks;

import androidx.databinding.ViewDataBinding;

import ext.dialogs.alert.core.AlertDialog2;
import app.common.StringUtils;

import app.adapter.LoadMoreAdapter;
import app.databinding2.TextItemBase;

public class DocumentItemAdapter extends LoadMoreAdapter {
    public final DocumentsDialogConsumer owner;
    public final AlertDialog2 dialog;

    /**
     * i is the row layout passed to the base adapter. dialog is the dialog that holds this list,
     * and any row tap dismisses it.
     */
    public DocumentItemAdapter(DocumentsDialogConsumer documentsDialogConsumer, int i, AlertDialog2 alertDialog) {
        super(i);
        this.owner = documentsDialogConsumer;
        this.dialog = alertDialog;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object o) {
        TextItemBase binding = (TextItemBase) viewDataBinding;
        String documentName = (String) o;
        binding.textView.setText(documentName);
        binding.getRoot().setOnClickListener(v -> {
            owner.activity.documentType = documentName;
            StringUtils.pickDocument(owner.activity);
            dialog.dismiss();
        });
    }
}
