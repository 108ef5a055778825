/*
 * Shows the on-road price breakdown for one variant in a dialog. The dialog lists ex-showroom
 * price, insurance, road tax, extra option and the on-road price, all formatted by
 * StringUtils.formatAmount. The TCS and handling rows appear only when their amount is set and not
 * "0", and the total benefit gets its own formatting. This listener is passed to the TCS info and
 * close listeners it creates, so they can reach its binder's activity or the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrenex.app.R;

import app.cars.model.VariantItem;
import app.common.StringUtils;

import java.text.DecimalFormat;

public class OnRoadPriceClickListener implements View.OnClickListener {
    public final VariantItem product;
    public final ProductDetailsBinder owner;

    public OnRoadPriceClickListener(ProductDetailsBinder owner, VariantItem product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(owner.activity);
        dialog.setContentView(R.layout.onroad_price_dialog);
        ImageView close = dialog.findViewById(R.id.close_dialog);
        TextView exShowroom = dialog.findViewById(R.id.on_road_price_tv);
        TextView insurance = dialog.findViewById(R.id.insurence);
        TextView rto = dialog.findViewById(R.id.rto_individual);
        TextView totalBenefit = dialog.findViewById(R.id.total_benefit);
        TextView extraOption = dialog.findViewById(R.id.extra_option);
        TextView mncOnRoadPrice = dialog.findViewById(R.id.mnc_on_road_price);

        RelativeLayout tcsRl = dialog.findViewById(R.id.tcs_tax_rl);
        TextView tcsTax = dialog.findViewById(R.id.tcs_tax_amount);
        RelativeLayout demoRl = dialog.findViewById(R.id.demo_change_rl);
        TextView demoChange = dialog.findViewById(R.id.demo_change_amount);

        ImageView tcsIcon = dialog.findViewById(R.id.tcs_icon);

        // TcsInfoClickListener reaches the activity through this listener's owner, so the owner
        // must be set before a click.
        tcsIcon.setOnClickListener(new TcsInfoClickListener(this));

        close.setOnClickListener(new CancelDialogClickListener(this, dialog));
        exShowroom.setText(StringUtils.formatAmount(product.exshowroomPrice));
        insurance.setText(StringUtils.formatAmount(product.variantBenefits.compInsurance));
        rto.setText(StringUtils.formatAmount(product.variantBenefits.roadTax));

        if (product.variantBenefits.tcsTax == null || product.variantBenefits.tcsTax.equals("0")) {
            tcsRl.setVisibility(View.GONE);
        } else {
            tcsTax.setText(StringUtils.formatAmount(product.variantBenefits.tcsTax));
        }
        // handlingPrice fills the demo charge row and follows the same null-or-"0" rule as the TCS
        // row.
        if (product.handlingPrice == null || product.handlingPrice.equals("0")) {
            demoRl.setVisibility(View.GONE);
        } else {
            demoChange.setText(StringUtils.formatAmount(product.handlingPrice));
        }
        // String concatenation turns a null total into the text "null", which the check below
        // treats like zero.
        String totalBenefitAmount = (product.totalBenefits + "");
        // Empty, "null" and "0" all show as "₹ 0", with no minus marker.
        if (totalBenefitAmount == null || totalBenefitAmount.equalsIgnoreCase("") || totalBenefitAmount.equalsIgnoreCase("null") || totalBenefitAmount.equalsIgnoreCase("0")) {
            totalBenefitAmount = "0";
            totalBenefitAmount = "₹ " + totalBenefitAmount;
        } else {
            // A value that already has commas is shown as it is, for example "1,20,000" becomes "₹
            // 1,20,000".
            if (totalBenefitAmount.contains(",")) {
                totalBenefitAmount = "₹ " + totalBenefitAmount;
            } else {
                // Plain digits are parsed and grouped: 25000 becomes "₹  (-) 25,000".
                // DecimalFormat groups by the last interval of the pattern only, so 2500000 gives
                // "2,500,000". A non-integer such as "2500.5" throws NumberFormatException, and
                // the dialog is then not shown.
                totalBenefitAmount = "₹  (-) " + new DecimalFormat("##,##,##0").format(Integer.parseInt(totalBenefitAmount));
            }
        }
        totalBenefit.setText(totalBenefitAmount);
        extraOption.setText(StringUtils.formatAmount(product.variantBenefits.extraOption));
        mncOnRoadPrice.setText(StringUtils.formatAmount(product.variantBenefits.mncOnRoadPrice));
        dialog.show();
    }
}
