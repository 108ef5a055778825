/*
 * Holds the price breakdown and benefits of one car variant as Gson reads them, plus flags and
 * running values that the product page's dialogs set while a user picks options. Server amounts
 * are unparsed Strings that stay null when a key is missing. The local fields start from their
 * initializers, which Gson keeps because the class has a no-argument constructor. A JSON key that
 * matches one of those field names would still overwrite it.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class VariantBenefits{

	@SerializedName("onroad_price")
	public String onroadPrice;

	@SerializedName("road_tax")
	public String roadTax;

	@SerializedName("mnc_on_road_price")
	public String mncOnRoadPrice;

	@SerializedName("exchange_bonus")
	public String exchangeBonus;

	@SerializedName("comp_insurance")
	public String compInsurance;

	@SerializedName("home_delivery_charge")
	public String homeDeliveryCharge;

	@SerializedName("loyality_bonus")
	public String loyalityBonus;

	@SerializedName("special_reward")
	public String specialReward;

	@SerializedName("cash_discount")
	public String cashDiscount;

	@SerializedName("registeration_charges")
	public String registerationCharges;

	@SerializedName("other_charges")
	public String otherCharges;

	@SerializedName("handling_price")
	public String handlingPrice;

	@SerializedName("annual_maintainance_contract")
	public String annualMaintainanceContract;

	@SerializedName("corporate_discount")
	public String corporateDiscount;

	@SerializedName("insurance_discount")
	public String insuranceDiscount;

	@SerializedName("accessory_discount")
	public String accessoryDiscount;

	@SerializedName("octroi")
	public String octroi;

	@SerializedName("lbt")
	public String lbt;

	/**
	 * Availability, enabling and selection default to available, enabled and unselected, so a
	 * freshly parsed variant starts usable but unticked.
	 */
	public boolean available = true;

	public boolean enabled = true;

	/**
	 * Starts as the text "0" rather than null, so code reading it as a number gets zero without a
	 * null check.
	 */
	public String defaultPrice = "0";

	public boolean selected = false;

	@SerializedName("extended_warranty")
	public String extendedWarranty;

	@SerializedName("standard_accessory_kit")
	public String standardAccessoryKit;

	@SerializedName("road_side_assistant")
	public String roadSideAssistant;

	@SerializedName("zero_depreciation")
	public String zeroDepreciation;

	public boolean expanded = false;

	public boolean hasOffers = false;

	public boolean sponsored = false;

	@SerializedName("additional_benefit")
	public String additionalBenefit;

	/**
	 * Tax collected at source on the sale. The on-road price dialog hides its row when this is
	 * missing or "0".
	 */
	@SerializedName("tcs_tax")
	public String tcsTax;

	// The rest is state of the product page's dialogs, not sent by the server: the running total
	// of the chosen extra options and which options and benefits are ticked.
	public String extraOption = "0";

	/**
	 * Each of these selection flags starts false, so no option, accessory, corporate discount or
	 * exchange bonus counts as chosen until the dialog ticks it.
	 */
	public boolean extraOptionSelected = false;

	public boolean extraFeatureSelected = false;

	public boolean optionSelected = false;

	public boolean accessorySelected = false;

	public boolean corporateDiscountSelected = false;

	public boolean exchangeBonusSelected = false;

	/**
	 * Prints the server amounts from onroad_price through lbt by JSON key. The later warranty,
	 * assistance and tcs fields, and all local dialog state, are left out.
	 */
	@Override
	public String toString(){
		return 
			"VariantBenefits{" + 
			"onroad_price = '" + onroadPrice + '\'' + 
			",road_tax = '" + roadTax + '\'' + 
			",mnc_on_road_price = '" + mncOnRoadPrice + '\'' + 
			",exchange_bonus = '" + exchangeBonus + '\'' + 
			",comp_insurance = '" + compInsurance + '\'' + 
			",home_delivery_charge = '" + homeDeliveryCharge + '\'' + 
			",loyality_bonus = '" + loyalityBonus + '\'' + 
			",special_reward = '" + specialReward + '\'' + 
			",cash_discount = '" + cashDiscount + '\'' + 
			",registeration_charges = '" + registerationCharges + '\'' + 
			",other_charges = '" + otherCharges + '\'' + 
			",handling_price = '" + handlingPrice + '\'' + 
			",annual_maintainance_contract = '" + annualMaintainanceContract + '\'' + 
			",corporate_discount = '" + corporateDiscount + '\'' + 
			",insurance_discount = '" + insuranceDiscount + '\'' + 
			",accessory_discount = '" + accessoryDiscount + '\'' + 
			",octroi = '" + octroi + '\'' + 
			",lbt = '" + lbt + '\'' + 
			"}";
		}
}
