/*
 * Binds the price breakdown of one variant on the product detail screen: the name, fuel and
 * transmission text, and the formatted price and benefit amounts. It also sets four button
 * listeners. The help button's listener gets only this binder; the other three also get the
 * variant, and the total-benefits and extra-options listeners get the row binding too.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.ProductDetailActivity;

import app.helpers.AnimatedImageLoader;
import app.common.StringUtils;
import app.databinding2.ExtraOptionsViewModel;
import app.cars.model.VariantItem;
import app.cars.model.Benefit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailsBinder extends app.adapter.LoadMoreAdapter {
    public ProductDetailsBinder(ProductDetailActivity activity, int itemLayout) {
        super(itemLayout);
        this.activity = activity;
    }

    public final ProductDetailActivity activity;

    @Override
    public void bindItem(ViewDataBinding d, Object item) {
        ExtraOptionsViewModel binding = (ExtraOptionsViewModel) d;
        final VariantItem details = (VariantItem) item;
        // Name and fuel type each get the comma string resource appended; transmission, the last
        // of the three, gets none.
        binding.nameTextView.setText(details.proName + this.activity.getString(R.string.a_product_details_comma));
        binding.fuelTypeTextView.setText(details.getFuelType() + this.activity.getString(R.string.a_product_details_comma));
        binding.transmissionTextView.setText(details.getTransmissionType());
        System.out.println(AnimatedImageLoader.startBuilder("nameTextView ").append(details.proName).append(details.getFuelType()).append(details.getTransmissionType()).toString());
        binding.exShowroomPriceTextView.setText(StringUtils.formatAmount(details.getExshowroomPrice()));
        binding.insuranceTextView.setText(StringUtils.formatAmount(details.compInsurance));
        binding.roadTaxTextView.setText(StringUtils.formatAmount(details.roadTax));
        binding.refundableAmountTextView.setText(StringUtils.formatAmount(details.refundableAmount));


        // Collects the four benefit parts as label and formatted-amount pairs; variantBenefits
        // must be non-null here and for the additional benefit below, or binding throws
        // NullPointerException.
        List<Benefit> items = new ArrayList<>();
        items.add(new Benefit("Cash Discount", StringUtils.formatAmount(details.variantBenefits.cashDiscount)));
        items.add(new Benefit("Insurance Discount", StringUtils.formatAmount(details.variantBenefits.insuranceDiscount)));
        items.add(new Benefit("Special Rewards", StringUtils.formatAmount(details.variantBenefits.specialReward)));
        items.add(new Benefit("Accessory Discounts", StringUtils.formatAmount(details.variantBenefits.accessoryDiscount)));

        // The base benefits view always shows the formatted form of "0", whatever the variant
        // holds.
        binding.baseBenefitsTextView.setText(StringUtils.formatAmount("0"));
        PrintStream out = System.out;
        // Prints the raw totalBenefits value to standard output before it is formatted for
        // display.
        AnimatedImageLoader.printAppended(AnimatedImageLoader.startBuilder("ProductDetailActivityinitViews getTotalBenefits = "), details.totalBenefits, out);
        binding.totalBenefitsTextView.setText(StringUtils.formatAmount(details.totalBenefits));
        binding.additionalBenefitTextView.setText(StringUtils.formatAmount(details.variantBenefits.additionalBenefit));

        binding.totalBenefitsButton.setOnClickListener(new TotalBenefitsClickListener(this, details, binding));
        binding.extraOptionsButton.setOnClickListener(new ExtraOptionClickListener(this, details, binding));
        binding.onRoadPriceButton.setOnClickListener(new OnRoadPriceClickListener(this, details));
        binding.helpButton.setOnClickListener(new ProductDetailHelpClickListener(this));
    }
}
