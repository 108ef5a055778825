/*
 * Opens a multi-choice dialog listing Navigation's modelList, with initial checks from
 * Navigation's flags array. It wires an item callback, an OK handler that stores the chosen
 * variants and a cancel handler, each given this object so they can reach navigation and
 * variantView.
 */
package app.ixnoza.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

import java.util.List;

public class VariantPickerClickListener implements View.OnClickListener {

    public final Navigation navigation;
    public final TextView variantView;

    public VariantPickerClickListener(Navigation navigation, TextView variantView) {
        this.navigation = navigation;
        this.variantView = variantView;
    }

    @Override
    public void onClick(View v) {
        List<String> modelsList = navigation.modelList;
        // Labels are taken from modelList at click time, so reloading models changes the items the
        // next dialog shows.
        CharSequence[] cs = modelsList.toArray(new CharSequence[modelsList.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(navigation);
        builder.setTitle(R.string.select_variants);
        // When non-null, flags needs an entry for every item in cs; AlertDialog writes check
        // changes back into this array, so ticks carry over to the next opening.
        boolean[] flagsval = navigation.flags;

        VariantChoiceListener choiceListener = new VariantChoiceListener(this);

        builder.setMultiChoiceItems(cs, flagsval, choiceListener);

        VariantConfirmListener confirmListener = new VariantConfirmListener(this);

        builder.setPositiveButton(R.string.ok, confirmListener);

        VariantResetListener resetListener = new VariantResetListener(this);

        builder.setNegativeButton(R.string.cancel_message, resetListener);

        AlertDialog dialog = builder.create();

        dialog.show();

    }
}
