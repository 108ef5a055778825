/*
 * Ties a road-side assistant checkbox to pricing: a check adds its price to the extras total and
 * the on-road price, an uncheck subtracts it, and the result is saved on the product and shown in
 * both labels.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.common.StringUtils;

public class ExtraFeatureCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holder passed in by the options listener; writing through index zero lets listeners sharing
     * the array accumulate one extras sum.
     */
    public final int[] extraTotal;
    public final ExtraOptionClickListener parent;

    public ExtraFeatureCheckListener(ExtraOptionClickListener parent, int[] iArr) {
        this.parent = parent;
        this.extraTotal = iArr;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        // Parsed on every toggle, so the currently stored price is always the one applied.
        int price = Integer.parseInt(parent.product.variantBenefits.roadSideAssistant);
        int mncOnRoadPrice = Integer.parseInt(parent.product.variantBenefits.mncOnRoadPrice);

        if (z) {

            extraTotal[0] += price;

            mncOnRoadPrice += price;
            parent.product.variantBenefits.extraFeatureSelected = true;
        } else {

            mncOnRoadPrice -= price;
            extraTotal[0] -= price;
            parent.product.variantBenefits.extraFeatureSelected = false;
        }

        parent.product.variantBenefits.mncOnRoadPrice = mncOnRoadPrice + "";
        parent.product.variantBenefits.extraOption = extraTotal[0] + "";

        parent.viewModel.onRoadPriceText.setText(StringUtils.formatAmount(parent.product.variantBenefits.mncOnRoadPrice));

        parent.viewModel.extraOptionText.setText(StringUtils.formatAmount(parent.product.variantBenefits.extraOption));

    }


}
