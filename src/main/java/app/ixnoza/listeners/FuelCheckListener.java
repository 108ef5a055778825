/*
 * Reacts to a fuel checkbox change by setting Navigation's fifth filter slot and LPG flag,
 * rebuilding selectedBrand from the filter slots and reloading car models with the label given at
 * construction and that brand string.
 */
package app.ixnoza.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.talrenex.app.activities.ixnoza.Navigation;

public class FuelCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Navigation navigation;
    public final CheckBox flagA;
    public final String fuelLabel;

    public FuelCheckListener(Navigation navigation, CheckBox checkBoxElectric, String fuelVaultElectric) {
        this.navigation = navigation;
        flagA = checkBoxElectric;
        fuelLabel = fuelVaultElectric;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is read from flagA, not from isChecked, so the result follows the checkbox
        // passed at construction.
        if (flagA.isChecked()) {
            navigation.filterSlot5 = "LPG-";
            navigation.lpgFlag = "1";
        } else {
            navigation.filterSlot5 = " ";
            navigation.lpgFlag = "0";
        }

        // Slot 5 goes before slot 4 here, an order the maintainer must keep in mind when comparing
        // with the fuelType string.
        navigation.selectedBrand = (navigation.filterSlot1)
                + (navigation.filterSlot2)
                + (navigation.filterSlot3)
                + (navigation.filterSlot5)
                + (navigation.filterSlot4);
        // Trimming first removes the single space slot 5 holds when unchecked, so a dash before it
        // becomes the last character for the check below.
        navigation.selectedBrand = navigation.selectedBrand.trim();
        // drop a trailing separator
        if (navigation.selectedBrand != null && navigation.selectedBrand.length() > 0) {
            // One dash is cut at most, e.g. slots "", "", "", "LPG-", "" give "LPG-", which
            // becomes "LPG".
            if (navigation.selectedBrand.charAt(navigation.selectedBrand.length() - 1) == '-') {
                navigation.selectedBrand = navigation.selectedBrand.substring(0, navigation.selectedBrand.length() - 1);
            }
        }

        navigation.loadCarModels(fuelLabel, navigation.selectedBrand);
    }
}
