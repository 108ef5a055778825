/*
 * Keeps one OptionPair's checked flag equal to its checkbox so the list data reflects each toggle;
 * the binder argument is not stored.
 */
package app.payment.handlers;

import android.widget.CompoundButton;

import app.cars.model.OptionPair;

public class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {


    private final OptionPair item;

    public ItemCheckedListener(AddressItemBinder addressItemBinder, OptionPair item) {
        this.item=item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.checked = isChecked;
    }
}
