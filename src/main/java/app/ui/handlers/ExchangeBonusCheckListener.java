/*
 * Handles the exchange bonus checkbox in the benefits dialog: checking adds the bonus to the
 * running benefits total and lowers the on-road price by the same amount, unchecking undoes both,
 * and the new figures plus the selection flag are stored on the product before the labels are
 * refreshed.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.common.StringUtils;

public class ExchangeBonusCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int[] benefitTotal;
    public final TotalBenefitsClickListener parent;

    public ExchangeBonusCheckListener(TotalBenefitsClickListener parent, int[] iArr) {
        this.parent = parent;
        benefitTotal = iArr;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {


        // Both values are parsed from strings on every toggle, so a null or non-numeric field
        // throws NumberFormatException; with price "600000" and bonus "20000", checking yields
        // 580000.
        int mncOnRoadPrice = Integer.parseInt(this.parent.product.variantBenefits.mncOnRoadPrice);
        int exchangeBonus = Integer.parseInt(this.parent.product.variantBenefits.exchangeBonus);

        if (z) {

            benefitTotal[0] += exchangeBonus;
            mncOnRoadPrice -= exchangeBonus;
            this.parent.product.variantBenefits.exchangeBonusSelected = true;
        } else {

            benefitTotal[0] -= exchangeBonus;
            mncOnRoadPrice += exchangeBonus;
            this.parent.product.variantBenefits.exchangeBonusSelected = false;
        }

        this.parent.product.variantBenefits.mncOnRoadPrice = "" + mncOnRoadPrice;
        this.parent.product.totalBenefits = "" + benefitTotal[0];
        this.parent.pricing.onRoadPriceText.setText(StringUtils.formatAmount(this.parent.product.variantBenefits.mncOnRoadPrice));
        parent.pricing.totalBenefitsText.setText(StringUtils.formatAmount(this.parent.product.totalBenefits));
    }

}
