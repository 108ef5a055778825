/*
 * Binds each OptionPair row of a LoadMoreAdapter list into a CheckBoxBinding. The price label
 * shows the formatted value, the checkbox text comes from the key, and the checked state follows
 * the pair's flag. A per-row ItemCheckedListener writes later toggles back into that same
 * OptionPair.
 */
package app.payment.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.payment.CheckoutActivity;

import app.cars.model.OptionPair;
import app.databinding2.CheckBoxBinding;
import app.common.StringUtils;
import app.adapter.LoadMoreAdapter;

public class AddressItemBinder extends LoadMoreAdapter {

    public AddressItemBinder(CheckoutActivity activity, int itemLayout) {
        super(itemLayout);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object object) {

        CheckBoxBinding checkBoxBinding = (CheckBoxBinding) binding;
        OptionPair optionPair = (OptionPair) object;
        checkBoxBinding.priceText.setText(StringUtils.formatPrice(optionPair.value));
        // Underscores become spaces before capitalizing, so a key such as extra_mats reaches
        // StringUtils.capitalize as "extra mats".
        checkBoxBinding.checkBox.setText(StringUtils.capitalize(optionPair.key.replace("_"," ")));

        if (optionPair.checked) {
            checkBoxBinding.checkBox.setChecked(true);
        } else {
            checkBoxBinding.checkBox.setChecked(false);
        }
        checkBoxBinding.checkBox.setOnCheckedChangeListener(new ItemCheckedListener(this, optionPair));
    }
}
