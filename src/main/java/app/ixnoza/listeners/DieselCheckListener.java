/*
 * Handles the Diesel checkbox by writing "Diesel-" or a single space into the second filter slot
 * of the shared Navigation and setting the diesel flag to "1" or "0". It then rebuilds the fuel
 * filter from all slots and reloads car models for the key.
 */
package app.ixnoza.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.talrenex.app.activities.ixnoza.Navigation;

public class DieselCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Navigation navigation;
    public final CheckBox checkBox;
    public final String key;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored checkbox's current state decides the branch, rather than the isChecked
        // argument.
        if (checkBox.isChecked()) {
            navigation.filterSlot2 = "Diesel-";
            navigation.dieselFlag = "1";
        } else {
            navigation.filterSlot2 = " ";
            navigation.dieselFlag = "0";
        }
        // Example: with Petrol and Diesel checked and the other slots " ", the join is
        // "Petrol-Diesel-   ". Trimming gives "Petrol-Diesel-", and cutting the dash gives
        // "Petrol-Diesel".
        navigation.selectedBrand = navigation.filterSlot1 + navigation.filterSlot2 + navigation.filterSlot3 +
                navigation.filterSlot5 + navigation.filterSlot4;
        navigation.selectedBrand = navigation.selectedBrand.trim();
        // drop the trailing separator
        if (navigation.selectedBrand != null && navigation.selectedBrand.length() > 0
                && navigation.selectedBrand.charAt(navigation.selectedBrand.length() - 1) == '-') {
            navigation.selectedBrand = navigation.selectedBrand.substring(0, navigation.selectedBrand.length() - 1);
        }
        navigation.loadCarModels(key, navigation.selectedBrand);
    }

    public DieselCheckListener(Navigation navigation, CheckBox checkBox, String key) {
        this.navigation = navigation;
        this.checkBox = checkBox;
        this.key = key;
    }
}
