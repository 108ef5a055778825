/*
 * Opens a dialog for replacing the tapped row's document, showing the row's document type. Tapping
 * that text hands off to DialogConfirmClickListener, which opens the picker for that type and
 * closes the dialog.
 */
package app.account.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talrenex.app.R;

import app.cars.model.ODDocumentItem;
import ext.dialogs.alert.core.AlertDialog2;

public class UpdateDocumentClickListener implements View.OnClickListener {
    public final OrderDetailsItemAdapter owner;
    public final ODDocumentItem item;

    public UpdateDocumentClickListener(OrderDetailsItemAdapter orderDetailsItemAdapter, ODDocumentItem item) {
        owner = orderDetailsItemAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        LayoutInflater inflater = (LayoutInflater) owner.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view becomes the dialog's custom content.
        View updateDocDialog = inflater.inflate(R.layout.dialog_update_document, null);
        TextView updateLocationTextView = (TextView) updateDocDialog.findViewById(R.id.update_loaction_text_view);
        updateLocationTextView.setText(item.type);
        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(owner.activity);
        builder.customView(updateDocDialog, 0, 0, 0, 0);
        final AlertDialog2 updateDialog = builder.show();
        // Attached after show() because the confirm listener needs this dialog instance to dismiss
        // it.
        updateLocationTextView.setOnClickListener(new DialogConfirmClickListener(this, updateDialog));
    }
}
