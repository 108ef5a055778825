/*
 * Keeps an extended warranty checkbox in step with pricing: checking adds the warranty price to
 * the extras total and the on-road price, unchecking subtracts it, and both sums are stored as
 * strings on the product and redisplayed.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.common.StringUtils;

public class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int[] optionTotal;
    public final ExtraOptionClickListener parent;

    public OptionCheckListener(ExtraOptionClickListener parent, int[] iArr) {
        this.parent = parent;
        this.optionTotal = iArr;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        // Parsed from strings on each toggle; a null or non-numeric value throws
        // NumberFormatException before any total changes.
        int price = Integer.parseInt(parent.product.variantBenefits.extendedWarranty);
        int mncOnRoadPrice = Integer.parseInt(parent.product.variantBenefits.mncOnRoadPrice);

        if (z) {

            // A price of 15000 on extras 0 and on-road 700000 gives 15000 and 715000.
            optionTotal[0] += price;
            mncOnRoadPrice += price;
            parent.product.variantBenefits.optionSelected = true;
        } else {
            optionTotal[0] -= price;

            mncOnRoadPrice -= price;
            parent.product.variantBenefits.optionSelected = false;
        }

        parent.product.variantBenefits.extraOption = optionTotal[0]+"";

        parent.product.variantBenefits.mncOnRoadPrice = mncOnRoadPrice + "";

        parent.viewModel.onRoadPriceText.setText(StringUtils.formatAmount(parent.product.variantBenefits.mncOnRoadPrice));
        parent.viewModel.extraOptionText.setText(StringUtils.formatAmount(parent.product.variantBenefits.extraOption));
    }

}
