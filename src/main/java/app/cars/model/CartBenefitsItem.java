/*
 * Holds one cart's benefit and charge amounts as Gson fills them from a JSON response, each field
 * bound to the snake_case key in its @SerializedName. Every one of the eighteen amounts is kept as
 * a String, so any caller that sums or compares them must parse each value first and handle null,
 * which is what a field keeps when its key is absent. toString prints all eighteen fields under
 * their JSON key names.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class CartBenefitsItem{

	/**
	 * Gson matches on the annotation string, not on the field name, so the key text must stay
	 * spelled exactly as the response sends it, even where the Java name copies that spelling.
	 */
	@SerializedName("home_delievery_charge")
	public String homeDelieveryCharge;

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

	@SerializedName("annual_maintanance_contact")
	public String annualMaintananceContact;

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

	@Override
 	public String toString(){
		// Built by plain string concatenation, so a field Gson left unset prints as the word null
		// inside the quotes, for example octroi = 'null'.
		return 
			"CartBenefitsItem{" + 
			"home_delievery_charge = '" + homeDelieveryCharge + '\'' + 
			",onroad_price = '" + onroadPrice + '\'' + 
			",road_tax = '" + roadTax + '\'' + 
			",mnc_on_road_price = '" + mncOnRoadPrice + '\'' + 
			",exchange_bonus = '" + exchangeBonus + '\'' + 
			",comp_insurance = '" + compInsurance + '\'' + 
			",loyality_bonus = '" + loyalityBonus + '\'' + 
			",special_reward = '" + specialReward + '\'' + 
			",cash_discount = '" + cashDiscount + '\'' + 
			",registeration_charges = '" + registerationCharges + '\'' + 
			",other_charges = '" + otherCharges + '\'' + 
			",handling_price = '" + handlingPrice + '\'' + 
			",annual_maintanance_contact = '" + annualMaintananceContact + '\'' + 
			",corporate_discount = '" + corporateDiscount + '\'' + 
			",insurance_discount = '" + insuranceDiscount + '\'' + 
			",accessory_discount = '" + accessoryDiscount + '\'' + 
			",octroi = '" + octroi + '\'' + 
			",lbt = '" + lbt + '\'' + 
			"}";
		}
}
