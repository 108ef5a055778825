/*
 * Handles the Electric checkbox by setting the fourth filter slot of the shared Navigation to
 * "Electric-" or a single space and the electric flag to "1" or "0". It then rebuilds the fuel
 * filter string and reloads car models for the key.
 */
package app.ixnoza.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.talrenex.app.activities.ixnoza.Navigation;

public class ElectricCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Navigation navigation;
    public final CheckBox checkBox;
    public final String key;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkBox.isChecked()) {
            navigation.filterSlot4 = "Electric-";
            navigation.electricFlag = "1";
        } else {
            navigation.filterSlot4 = " ";
            navigation.electricFlag = "0";
        }
        // Slot 4 is joined last, after slot 5. With only Electric checked and the rest " ", the
        // join ends in "Electric-", which the trim and the dash cut turn into "Electric".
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

    public ElectricCheckListener(Navigation navigation, CheckBox checkBox, String key) {
        this.navigation = navigation;
        this.checkBox = checkBox;
        this.key = key;
    }
}
