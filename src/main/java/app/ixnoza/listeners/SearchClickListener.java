/*
 * Applies the filter dialog: it reads the radius and year range from the dialog's text views into
 * Navigation, builds fuelType from the filter slots, runs a search with the selected car and
 * variant, then dismisses the dialog.
 */
package app.ixnoza.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talrenex.app.activities.ixnoza.Navigation;

public class SearchClickListener implements View.OnClickListener {

    public final TextView textMile;
    public final TextView fromYear;
    public final TextView toYear;
    public final Navigation navigation;
    public final AlertDialog materialDialog;

    public SearchClickListener(Navigation navigation, TextView textProgress, TextView fromYear, TextView toYear, AlertDialog materialDialog) {
        this.navigation = navigation;
        this.textMile = textProgress;
        this.fromYear = fromYear;
        this.toYear = toYear;
        this.materialDialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        navigation.radius = textMile.getText().toString();
        // The slots are joined in numeric order with no trimming, unlike selectedBrand in
        // FuelCheckListener, so any dash or space a slot holds stays in fuelType.
        navigation.fuelType = (navigation.filterSlot1)
                + (navigation.filterSlot2)
                + (navigation.filterSlot3)
                + (navigation.filterSlot4)
                + (navigation.filterSlot5);
        navigation.fuelFilter = fromYear.getText().toString();
        navigation.pendingSearch = toYear.getText().toString();
        // For example, from "2014" and to "2018" give yearRange "2014-2018".
        navigation.yearRange = (navigation.fuelFilter) + "-" + (navigation.pendingSearch);

        // String.valueOf turns a null selectedVariant into "null", which is not empty, so that
        // text is stored; any other value is stored back unchanged.
        if (String.valueOf(navigation.selectedVariant).isEmpty()) {
            navigation.selectedVariant = "";
        } else {
            String variant = String.valueOf(navigation.selectedVariant);
            navigation.selectedVariant = variant;
        }

        navigation.searchcar(navigation.radius, navigation.selectedCar, navigation.fuelType, navigation.selectedVariant);

        // The dialog closes only after searchcar returns, so an exception thrown there leaves it
        // open.
        materialDialog.dismiss();
    }
}
