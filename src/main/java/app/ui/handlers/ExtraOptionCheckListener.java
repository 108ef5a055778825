/*
 * Updates pricing when the zero depreciation checkbox changes: its price is added to or removed
 * from the shared extras total and the on-road price, the selection flag is recorded, both amounts
 * are stored as strings on the product and displayed, and the new figures are printed to standard
 * output.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.common.StringUtils;

public class ExtraOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int[] extraTotal;
    public final ExtraOptionClickListener parent;

    public ExtraOptionCheckListener(ExtraOptionClickListener parent, int[] iArr) {
        this.parent = parent;
        this.extraTotal = iArr;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        int price = Integer.parseInt(parent.product.variantBenefits.zeroDepreciation);
        int mncOnRoadPrice = Integer.parseInt(parent.product.variantBenefits.mncOnRoadPrice);

        if (z) {

            // Example: extras 0 and on-road 500000 with a price of 3000 become 3000 and 503000;
            // unchecking restores 0 and 500000.
            extraTotal[0] += price;
            mncOnRoadPrice += price;
            parent.product.variantBenefits.extraOptionSelected = true;
        } else {

            extraTotal[0] -= price;
            mncOnRoadPrice -= price;
            parent.product.variantBenefits.extraOptionSelected = false;

        }

        parent.product.variantBenefits.extraOption = extraTotal[0] + "";
        parent.product.variantBenefits.mncOnRoadPrice = mncOnRoadPrice+"";

        parent.viewModel.extraOptionText.setText(StringUtils.formatAmount(parent.product.variantBenefits.extraOption));
        parent.viewModel.onRoadPriceText.setText(StringUtils.formatAmount(parent.product.variantBenefits.mncOnRoadPrice));

        System.out.println("ProductDetailActivity extraOptionChoose extraOption[0]= " + extraTotal[0] + " getExtraOption()= "
                + parent.product.variantBenefits.extraOption + " mncOnRoadPrice= " + mncOnRoadPrice);

    }

}
