/*
 * Multi-choice callback built with a VariantPickerClickListener; it runs no code, and the dialog's
 * list keeps the check state that VariantConfirmListener reads.
 */
package app.ixnoza.listeners;

import android.content.DialogInterface;

public class VariantChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public VariantChoiceListener(VariantPickerClickListener owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

    }
}
