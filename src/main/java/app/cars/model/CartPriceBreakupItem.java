/*
 * Maps one price breakup entry from JSON, keeping on-road, ex-showroom, tax, insurance, handling
 * and total-benefit amounts as raw strings that callers must parse before doing arithmetic.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class CartPriceBreakupItem{

	@SerializedName("onroad_price")
	public String onroadPrice;

	@SerializedName("road_tax")
	public String roadTax;

	@SerializedName("total_benefits")
	public String totalBenefits;

	@SerializedName("comp_insurance")
	public String compInsurance;

	@SerializedName("handling_price")
	public String handlingPrice;

	@SerializedName("exshowroom_price")
	public String exshowroomPrice;

	@Override
 	public String toString(){
		// A missing key shows as 'null' here, because concatenating a null String yields that
		// word.
		return 
			"CartPriceBreakupItem{" + 
			"onroad_price = '" + onroadPrice + '\'' + 
			",road_tax = '" + roadTax + '\'' + 
			",total_benefits = '" + totalBenefits + '\'' + 
			",comp_insurance = '" + compInsurance + '\'' + 
			",handling_price = '" + handlingPrice + '\'' + 
			",exshowroom_price = '" + exshowroomPrice + '\'' + 
			"}";
		}
}
