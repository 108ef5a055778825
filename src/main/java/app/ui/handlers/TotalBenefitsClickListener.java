/*
 * Opens a dialog listing a variant's benefits when clicked. It fills each amount from the
 * product's variantBenefits, hides rows whose amount is null or "0", restores the exchange bonus
 * and corporate discount checkboxes from the saved selection flags, and then attaches the two
 * check listeners, which share one running total seeded from product.totalBenefits. The listeners
 * write changes back into product and refresh the on-road and total labels in pricing, so the
 * dialog itself holds no state once shown.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.cars.model.VariantItem;
import app.databinding2.ExtraOptionsViewModel;

import com.talrenex.app.R;

import app.common.StringUtils;

public class TotalBenefitsClickListener implements View.OnClickListener {
    /**
     * Holder whose activity field supplies the context for the dialog.
     */
    public final ProductDetailsBinder activity;
    public final VariantItem product;
    public final ExtraOptionsViewModel pricing;

    public TotalBenefitsClickListener(ProductDetailsBinder activity, VariantItem item, ExtraOptionsViewModel pricing) {
        this.activity = activity;
        this.product = item;
        this.pricing = pricing;
    }

    @Override
    public void onClick(View view) {
        // A fresh dialog is built on every click, so views and listeners are never reused across
        // openings.
        final Dialog dialog = new Dialog(activity.activity);
        dialog.setContentView(R.layout.product_total_benefits);
        TextView tv_special_rewards_price = (TextView) dialog.findViewById(R.id.special_rewards_price);
        AppCompatCheckBox cb_exchange_bonus = (AppCompatCheckBox) dialog.findViewById(R.id.exchange_bonus_cb);
        ImageView btn_total_benefits_dailog_close = (ImageView) dialog.findViewById(R.id.total_benefits_dailog_close);
        RelativeLayout rl_special_rewards = (RelativeLayout) dialog.findViewById(R.id.exchange_bonus_rl);
        RelativeLayout rl_cash_discount = (RelativeLayout) dialog.findViewById(R.id.cash_discount_rl);
        TextView cash_discount_amount = (TextView) dialog.findViewById(R.id.cash_discount_amount);
        RelativeLayout rl_insurence_discountRL = (RelativeLayout) dialog.findViewById(R.id.insurence_discount_rl);
        TextView insurence_discount_amount = (TextView) dialog.findViewById(R.id.insurence_discount_amount);
        RelativeLayout rl_accessary_discountRL = (RelativeLayout) dialog.findViewById(R.id.accessary_discount_rl);
        TextView accessary_discount_amount = (TextView) dialog.findViewById(R.id.accessary_discount_amount);
        RelativeLayout rl_corporate_discountRL = (RelativeLayout) dialog.findViewById(R.id.corporate_discount_rl);
        AppCompatCheckBox cb_corporate_discount = (AppCompatCheckBox) dialog.findViewById(R.id.corporate_discount_cb);


        // Amount texts are set before visibility is decided, so hidden rows still carry their
        // formatted text.
        tv_special_rewards_price.setText(StringUtils.formatAmount(product.variantBenefits.specialReward));
        cash_discount_amount.setText(StringUtils.formatAmount(product.variantBenefits.cashDiscount));
        accessary_discount_amount.setText(StringUtils.formatAmount(product.variantBenefits.accessoryDiscount));
        insurence_discount_amount.setText(StringUtils.formatAmount(product.variantBenefits.insuranceDiscount));
        cb_exchange_bonus.setText(StringUtils.formatAmount(product.variantBenefits.exchangeBonus));
        cb_corporate_discount.setText(StringUtils.formatAmount(product.variantBenefits.corporateDiscount));
        // Single-slot array so both check listeners update one shared sum; a local int could not
        // be changed from inside them.
        int[] benefitTotal = new int[]{0};
        // Seeded from the stored total so toggles adjust it rather than restart at zero; e.g. a
        // saved "25000" plus an exchange bonus of 10000 becomes 35000.
        benefitTotal[0] = Integer.parseInt(product.totalBenefits);

        // Rows are hidden only for null or the exact string "0"; a value such as "00" stays
        // visible.
        if (product.variantBenefits.cashDiscount == null || product.variantBenefits.cashDiscount.equals("0")) {
            rl_cash_discount.setVisibility(View.GONE);
        }

        if (product.variantBenefits.specialReward != null && !product.variantBenefits.specialReward.equals("0")) {

        }

        if (product.variantBenefits.exchangeBonus == null || product.variantBenefits.exchangeBonus.equals("0")) {
            rl_special_rewards.setVisibility(View.GONE);
        }

        if (product.variantBenefits.insuranceDiscount == null || product.variantBenefits.insuranceDiscount.equals("0")) {
            rl_insurence_discountRL.setVisibility(View.GONE);
        }

        if (product.variantBenefits.accessoryDiscount == null || product.variantBenefits.accessoryDiscount.equals("0")) {
            rl_accessary_discountRL.setVisibility(View.GONE);
        }

        if (product.variantBenefits.corporateDiscount == null || product.variantBenefits.corporateDiscount.equals("0")) {
            rl_corporate_discountRL.setVisibility(View.GONE);
        }

        // Checked states are restored before the listeners are attached, so setting them here does
        // not apply the discounts to the prices a second time.
        if (product.variantBenefits.exchangeBonusSelected) {

            cb_exchange_bonus.setChecked(true);
        } else {
            cb_exchange_bonus.setChecked(false);
        }

        if (product.variantBenefits.corporateDiscountSelected) {

            cb_corporate_discount.setChecked(true);
        } else {
            cb_corporate_discount.setChecked(false);
        }

        // Both listeners receive this instance for product and pricing, plus the same benefitTotal
        // array.
        cb_exchange_bonus.setOnCheckedChangeListener(new ExchangeBonusCheckListener(this, benefitTotal));
        cb_corporate_discount.setOnCheckedChangeListener(new CorporateDiscountCheckListener(this, benefitTotal));

        System.out.println("ProductDetailActivity initview totalBenefits[0]= " + benefitTotal[0] + " mncOnroadPrice " + product.variantBenefits.mncOnRoadPrice);
        // The close button dismisses rather than cancels the dialog.
        btn_total_benefits_dailog_close.setOnClickListener(new DialogDismissClickListener2(this, dialog));
        dialog.show();
    }


}
