/*
 * Applies or removes a corporate discount when its checkbox toggles: the discount is added to the
 * shared benefits total and taken off the on-road price (or the reverse on uncheck), the selection
 * flag is saved on the product, and both amounts are written back as strings and shown in the
 * pricing labels.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.common.StringUtils;

public class CorporateDiscountCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Shared one-element total; the benefits dialog passes the same array to the exchange bonus
     * listener, so both keep one sum.
     */
    public final int[] benefitTotal;
    public final TotalBenefitsClickListener parent;

    public CorporateDiscountCheckListener(TotalBenefitsClickListener parent, int[] iArr) {
        this.parent = parent;
        benefitTotal = iArr;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean newvalue) {

        /*calculation for total benefits*/

        int mncOnRoadPrice = Integer.parseInt(parent.product.variantBenefits.mncOnRoadPrice);
        int corporateDiscount = Integer.parseInt(parent.product.variantBenefits.corporateDiscount);

        if (newvalue) {

            benefitTotal[0] += corporateDiscount;
            mncOnRoadPrice -= corporateDiscount;
            parent.product.variantBenefits.corporateDiscountSelected = true;
        } else {

            benefitTotal[0] -= corporateDiscount;
            mncOnRoadPrice += corporateDiscount;
            parent.product.variantBenefits.corporateDiscountSelected = false;
        }

        parent.product.variantBenefits.mncOnRoadPrice = "" + mncOnRoadPrice;
        parent.product.totalBenefits = "" + benefitTotal[0];
        parent.pricing.onRoadPriceText.setText(StringUtils.formatAmount(parent.product.variantBenefits.mncOnRoadPrice));
        parent.pricing.totalBenefitsText.setText(StringUtils.formatAmount(parent.product.totalBenefits));
    }
}
