/*
 * Holds the pricing of one hot deal as Gson maps it from JSON: ex-showroom prices, separate
 * finance, exchange and accessory benefits, their totals and percentages, total savings and a
 * validity limit. Amounts stay Strings exactly as sent, so any sum or comparison needs parsing
 * with a fallback for null. toString dumps the values for logs.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class HotDealsItem{

	@SerializedName("mnc_exshowroom_price")
	public String mncExshowroomPrice;

	@SerializedName("total_benefits_perc")
	public String totalBenefitsPerc;

	@SerializedName("total_benefits")
	public String totalBenefits;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("finance_benefit")
	public String financeBenefit;

	@SerializedName("exshowroom_price")
	public String exshowroomPrice;

	@SerializedName("exchange_benefit")
	public String exchangeBenefit;

	@SerializedName("accessory_benefits")
	public String accessoryBenefits;

	@SerializedName("percent")
	public String percent;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	@SerializedName("accessory_package")
	public String accessoryPackage;

	/**
	 * The validity limit is plain text; this class does no date parsing or expiry check.
	 */
	@SerializedName("valid_until")
	public String validUntil;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("total_savings")
	public String totalSavings;

	/**
	 * Prints each value under its JSON key; null fields appear as 'null'.
	 */
	@Override
	public String toString(){
		return 
			"HotDealsItem{" + 
			"mnc_exshowroom_price = '" + mncExshowroomPrice + '\'' + 
			",total_benefits_perc = '" + totalBenefitsPerc + '\'' + 
			",total_benefits = '" + totalBenefits + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",finance_benefit = '" + financeBenefit + '\'' + 
			",exshowroom_price = '" + exshowroomPrice + '\'' + 
			",exchange_benefit = '" + exchangeBenefit + '\'' + 
			",accessory_benefits = '" + accessoryBenefits + '\'' + 
			",percent = '" + percent + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			",accessory_package = '" + accessoryPackage + '\'' + 
			",valid_until = '" + validUntil + '\'' + 
			",variant_id = '" + variantId + '\'' + 
			",total_savings = '" + totalSavings + '\'' + 
			"}";
		}
}
