/*
 * Shows a dialog with four checkbox rows of extra purchase options for one variant. Each row shows
 * an amount from variantBenefits and is hidden when that amount is null or "0". The checkboxes
 * start from four stored selection flags. They then get listeners that share one running total,
 * which starts from the parsed extraOption value.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.talrenex.app.R;

import app.cars.model.VariantItem;
import app.databinding2.ExtraOptionsViewModel;
import app.common.StringUtils;

public class ExtraOptionClickListener implements View.OnClickListener {
    public final VariantItem product;
    public final ExtraOptionsViewModel viewModel;
    public final ProductDetailsBinder owner;

    public ExtraOptionClickListener(ProductDetailsBinder owner, VariantItem product, ExtraOptionsViewModel viewModel) {
        this.owner = owner;
        this.product = product;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(final View view) {
        System.out.println("ProductDetailActivity extraOptionChoose onClick");
        // The dialog is tied to the owning binder's activity, so that activity must be alive when
        // the click arrives.
        Dialog dialog = new Dialog(owner.activity);
        dialog.setContentView(R.layout.extra_option_dialog);
        ImageView close = dialog.findViewById(R.id.close_dialog);
        // The layout must declare these four views as AppCompatCheckBox; any other view type
        // throws ClassCastException here.
        CheckBox zeroDepreciationInsurance = (AppCompatCheckBox) dialog.findViewById(R.id.zero_depreation_insurance_tv);
        CheckBox roadSideAssistance = (AppCompatCheckBox) dialog.findViewById(R.id.road_side_assist_tv);
        CheckBox extendedWarranty = (AppCompatCheckBox) dialog.findViewById(R.id.extended_warrenty);
        CheckBox standardKit = (AppCompatCheckBox) dialog.findViewById(R.id.standard_kit_tv);

        RelativeLayout zeroDepreciationRl = dialog.findViewById(R.id.zero_depreation_insurance_rl);
        RelativeLayout roadSideRl = dialog.findViewById(R.id.road_side_rl);
        RelativeLayout extendedWarrantyRl = dialog.findViewById(R.id.warrenty_rl);
        RelativeLayout standardKitRl = dialog.findViewById(R.id.standard_kit_rl);

        zeroDepreciationInsurance.setText(StringUtils.formatAmount(product.variantBenefits.zeroDepreciation));
        roadSideAssistance.setText(StringUtils.formatAmount(product.variantBenefits.roadSideAssistant));
        extendedWarranty.setText(StringUtils.formatAmount(product.variantBenefits.extendedWarranty));
        standardKit.setText(StringUtils.formatAmount(product.variantBenefits.standardAccessoryKit));

        // This one-element array lets all four check listeners share and update the same running
        // total, which a plain local int could not do. It stays 0 when extraOption is null.
        final int[] extraOptionChoose = {0};
        System.out.println("ProductDetailActivity extraOptionChoose before parse");
        if (product.variantBenefits.extraOption != null) {
            // parseInt throws NumberFormatException for anything but a plain integer, for example
            // "1500.0" or an empty string, and the dialog is then never shown.
            extraOptionChoose[0] = Integer.parseInt(product.variantBenefits.extraOption);
        }
        System.out.println("ProductDetailActivity extraOptionChoose after parse");
        // A row stays hidden only when its amount is null or exactly "0"; a value such as "0.0"
        // still shows the row.
        if (product.variantBenefits.zeroDepreciation == null || product.variantBenefits.zeroDepreciation.equals("0")) {
            zeroDepreciationRl.setVisibility(View.GONE);
        }
        if (product.variantBenefits.roadSideAssistant == null || product.variantBenefits.roadSideAssistant.equals("0")) {
            roadSideRl.setVisibility(View.GONE);
        }
        if (product.variantBenefits.extendedWarranty == null || product.variantBenefits.extendedWarranty.equals("0")) {
            extendedWarrantyRl.setVisibility(View.GONE);
        }
        if (product.variantBenefits.standardAccessoryKit == null || product.variantBenefits.standardAccessoryKit.equals("0")) {
            standardKitRl.setVisibility(View.GONE);
        }
        // The flag names do not match the rows: extraOptionSelected drives zero depreciation,
        // extraFeatureSelected drives road side assistance, optionSelected drives extended
        // warranty and accessorySelected drives the standard kit.
        if (product.variantBenefits.extraOptionSelected) {
            zeroDepreciationInsurance.setChecked(true);
        } else {
            zeroDepreciationInsurance.setChecked(false);
        }

        if (product.variantBenefits.extraFeatureSelected) {
            roadSideAssistance.setChecked(true);
        } else {
            roadSideAssistance.setChecked(false);
        }

        if (product.variantBenefits.optionSelected) {
            extendedWarranty.setChecked(true);
        } else {
            extendedWarranty.setChecked(false);
        }

        if (product.variantBenefits.accessorySelected) {
            standardKit.setChecked(true);
        } else {
            standardKit.setChecked(false);
        }

        System.out.println("ProductDetailActivity extraOptionChoose= " + extraOptionChoose[0]);
        // Listeners are attached only after the initial setChecked calls, so restoring the stored
        // states does not fire them or change the shared total.
        zeroDepreciationInsurance.setOnCheckedChangeListener(new ExtraOptionCheckListener(this, extraOptionChoose));
        roadSideAssistance.setOnCheckedChangeListener(new ExtraFeatureCheckListener(this, extraOptionChoose));
        extendedWarranty.setOnCheckedChangeListener(new OptionCheckListener(this, extraOptionChoose));
        standardKit.setOnCheckedChangeListener(new AccessoryCheckListener(this, extraOptionChoose));
        // Only the close icon is given a listener; the dialog's other ways of closing are left to
        // the Dialog defaults.
        close.setOnClickListener(new DialogCancelClickListener2(this, dialog));
        dialog.show();
    }
}
