/*
 * Handles the Petrol checkbox by putting "Petrol-" or a single space into the first filter slot
 * and "1" or "0" into the petrol flag of the shared Navigation. It then rebuilds the combined fuel
 * filter and reloads car models for the key.
 */
package app.ixnoza.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.talrenex.app.activities.ixnoza.Navigation;

public class PetrolCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Navigation navigation;
    public final CheckBox checkBox;
    public final String key;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkBox.isChecked()) {
            navigation.filterSlot1 = "Petrol-";
            navigation.petrolFlag = "1";
        } else {
            navigation.filterSlot1 = " ";
            navigation.petrolFlag = "0";
        }
        navigation.selectedBrand = navigation.filterSlot1 + navigation.filterSlot2 + navigation.filterSlot3 +
                navigation.filterSlot5 + navigation.filterSlot4;
        // Trim removes placeholder spaces only at the ends, so a space between two chosen fuels
        // stays. For example, Petrol and CNG checked with the others " " gives "Petrol- CNG",
        // because Diesel leaves " " between them. With every slot blank the result is "", and the
        // length check skips the cut.
        navigation.selectedBrand = navigation.selectedBrand.trim();
        // drop the trailing separator
        if (navigation.selectedBrand != null && navigation.selectedBrand.length() > 0
                && navigation.selectedBrand.charAt(navigation.selectedBrand.length() - 1) == '-') {
            navigation.selectedBrand = navigation.selectedBrand.substring(0, navigation.selectedBrand.length() - 1);
        }
        navigation.loadCarModels(key, navigation.selectedBrand);
    }

    public PetrolCheckListener(Navigation navigation, CheckBox checkBox, String key) {
        this.navigation = navigation;
        this.checkBox = checkBox;
        this.key = key;
    }
}
