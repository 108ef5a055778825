/*
 * On OK in the variant picker, joins the checked item labels with commas, shows them in the
 * owner's variant view and stores them as Navigation's selectedVariant. With none checked, the
 * view shows the select-variants text and selectedVariant keeps its old value.
 */
package app.ixnoza.listeners;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.talrenex.app.R;

public class VariantConfirmListener implements DialogInterface.OnClickListener {

    public final VariantPickerClickListener owner;

    public VariantConfirmListener(VariantPickerClickListener pickerListener) {
        owner = pickerListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast holds because VariantPickerClickListener attaches this listener to an androidx
        // AlertDialog.
        ListView list = ((AlertDialog) dialog).getListView();
        StringBuilder result = new StringBuilder();
        for (int n = 0; n < list.getCount(); n++) {
            if (list.isItemChecked(n)) {
                // The comma goes only between items, e.g. checked items B and D give "B,D".
                if (result.length() > 0) result.append(",");
                result.append(list.getItemAtPosition(n));
            }
        }
        if (result.toString().trim().equals("")) {
            owner.variantView.setText(R.string.select_variants);
            result.setLength(0);
        } else {
            owner.variantView.setText(result);
            String varvalue = result.toString();
            owner.navigation.selectedVariant = varvalue;
        }
    }
}
