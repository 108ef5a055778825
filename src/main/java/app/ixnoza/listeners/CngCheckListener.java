/*
 * Reacts to the CNG checkbox by writing "CNG-" into the third filter slot of the shared Navigation
 * and setting its CNG flag to "1" or "0". It then rebuilds the combined fuel filter from all five
 * slots and reloads car models for the key. The Petrol, Diesel and Electric listeners write other
 * slots of the same fields, so each rebuild picks up their latest choices.
 */
package app.ixnoza.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.talrenex.app.activities.ixnoza.Navigation;

public class CngCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Navigation navigation;
    public final CheckBox checkBox;
    public final String key;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state comes from the stored checkbox, not from the isChecked argument.
        if (checkBox.isChecked()) {
            this.navigation.filterSlot3 = "CNG-";
            this.navigation.cngFlag = "1";
        } else {
            this.navigation.filterSlot3 = " ";
            this.navigation.cngFlag = "0";
        }
        // Example: with only CNG checked and the other slots holding " ", the join is "  CNG-  ".
        // Trimming gives "CNG-", and cutting the dash gives "CNG".
        this.navigation.selectedBrand = this.navigation.filterSlot1 + this.navigation.filterSlot2 + this.navigation.filterSlot3 +
                this.navigation.filterSlot5 + this.navigation.filterSlot4;
        this.navigation.selectedBrand = this.navigation.selectedBrand.trim();
        // drop the trailing separator
        if (this.navigation.selectedBrand != null && this.navigation.selectedBrand.length() > 0
                && this.navigation.selectedBrand.charAt(this.navigation.selectedBrand.length() - 1) == '-') {
            this.navigation.selectedBrand = this.navigation.selectedBrand.substring(0, this.navigation.selectedBrand.length() - 1);
        }
        this.navigation.loadCarModels(key, this.navigation.selectedBrand);
    }

    public CngCheckListener(Navigation navigation, CheckBox checkBox, String key) {
        this.navigation = navigation;
        this.checkBox = checkBox;
        this.key = key;
    }
}
