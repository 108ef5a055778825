package app.payment.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.payment.CheckoutActivity;

import app.cars.model.OptionPair;
import app.databinding2.CheckBoxBinding;
import e.m.a.b.k.f_2;
import app.adapter.i_2;

/**
 * Binds an OptionPair to a CheckBoxBinding row; the activity argument is not kept.
 */
public class AddressItemBinder extends i_2 {

    public AddressItemBinder(CheckoutActivity activity, int itemLayout) {
        super(itemLayout);
    }

    @Override
    public void a(ViewDataBinding binding, Object object) {

        CheckBoxBinding checkBoxBinding = (CheckBoxBinding) binding;
        OptionPair optionPair = (OptionPair) object;
        checkBoxBinding.priceText.setText(f_2.c(optionPair.value));
        // Underscores in the key become spaces before formatting.
        checkBoxBinding.checkBox.setText(f_2.b(optionPair.key.replace("_"," ")));

        if (optionPair.checked) {
            checkBoxBinding.checkBox.setChecked(true);
        } else {
            checkBoxBinding.checkBox.setChecked(false);
        }
        // Attached after the checked state is set; later user toggles update this item.
        checkBoxBinding.checkBox.setOnCheckedChangeListener(new ItemCheckedListener(this, optionPair));
    }
}
