package app.ixnoza.listeners;

import android.content.DialogInterface;

import com.talrenex.app.R;

/**
 * Handles the variant picker's negative button; it reads the owner's variant label and only sets
 * it to the select-variants text when comparing that label with the resource succeeds.
 */
public class VariantResetListener implements DialogInterface.OnClickListener {

    public final VariantPickerClickListener owner;

    public VariantResetListener(VariantPickerClickListener pickerListener) {
        owner = pickerListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.variantView.getText().equals(R.string.select_variants)) {
            owner.variantView.setText(R.string.select_variants);
        }
    }
}
