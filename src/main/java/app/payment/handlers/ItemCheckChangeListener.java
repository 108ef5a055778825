/*
 * Reacts to a checkout option's checkbox toggle. Checking shows the checkbox and the title and
 * only logs the option. Unchecking hides both views, clears the option's checked flag and passes
 * its price and key to the activity's updateExtraTotal.
 */
package app.payment.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.talrenex.app.activities.payment.CheckoutActivity;

import app.cars.model.OptionPair;
import app.databinding2.PriceSelectionBase;

public class ItemCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final OptionPair item;
    private final PriceSelectionBase binding;
    private final CheckoutItemBinder parent;

    public ItemCheckChangeListener(CheckoutItemBinder parent, PriceSelectionBase binding, OptionPair item) {
        this.parent=parent;
        this.binding=binding;
        this.item=item;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            binding.priceCheckBox.setVisibility(View.VISIBLE);
            binding.titleTextView.setVisibility(View.VISIBLE);

            System.out.println(" model value " + item.value+" model name "+item.key);

        } else {

            binding.priceCheckBox.setVisibility(View.GONE);
            binding.titleTextView.setVisibility(View.GONE);

            // The value must be a plain integer string, so "1500" gives 1500; any other text
            // throws NumberFormatException before the total is updated.
            int price = Integer.parseInt(item.value);

            String name = item.key;

            item.checked = false;
            CheckoutActivity.updateExtraTotal(parent.activity, price, name);

        }
    }
}
