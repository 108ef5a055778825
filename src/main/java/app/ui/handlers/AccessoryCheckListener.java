/*
 * Keeps a standard accessory kit checkbox in step with pricing: each toggle adds or subtracts the
 * kit price on both a running extras total and the on-road price, writes both back to the product
 * as strings, then refreshes the two labels.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.common.StringUtils;

public class AccessoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * One-element array used as a mutable total; any other listener given the same array sees
     * every change.
     */
    public final int[] accessoryTotal;
    public final ExtraOptionClickListener parent;

    public AccessoryCheckListener(ExtraOptionClickListener parent, int[] iArr) {
        this.parent = parent;
        this.accessoryTotal = iArr;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        int price = Integer.parseInt(parent.product.variantBenefits.standardAccessoryKit);
        int mncOnRoadPrice = Integer.parseInt(parent.product.variantBenefits.mncOnRoadPrice);

        if (z) {

            // With on-road "500000" and kit "12000", checking gives 512000 and unchecking returns
            // 500000.
            accessoryTotal[0] += price;
            mncOnRoadPrice += price;
            parent.product.variantBenefits.accessorySelected = true;
        } else {

            mncOnRoadPrice -= price;
            accessoryTotal[0] -= price;
            parent.product.variantBenefits.accessorySelected = false;

        }

        parent.product.variantBenefits.mncOnRoadPrice = mncOnRoadPrice + "";

        parent.product.variantBenefits.extraOption = accessoryTotal[0] + "";

        parent.viewModel.onRoadPriceText.setText(StringUtils.formatAmount(parent.product.variantBenefits.mncOnRoadPrice));
        parent.viewModel.extraOptionText.setText(StringUtils.formatAmount(parent.product.variantBenefits.extraOption));
    }

}
