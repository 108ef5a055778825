/*
 * Holds the summary of one variant in a comparison, as Gson reads it from JSON: prices, benefit
 * totals and percentage, image, transmission, fuel, seating, names and status. Every field is a
 * String, including the amounts and seating_capacity, so callers must parse any number before
 * doing arithmetic and treat null as a key the response did not send. toString prints all eighteen
 * fields by their JSON key names.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class CompareOverviewItem{

	@SerializedName("onroad_price")
	public String onroadPrice;

	@SerializedName("mnc_exshowroom_price")
	public String mncExshowroomPrice;

	/**
	 * The percentage arrives as text; a value such as "12.5" needs parsing to a number before it
	 * can be compared or formatted.
	 */
	@SerializedName("total_benefits_perc")
	public String totalBenefitsPerc;

	@SerializedName("total_benefits")
	public String totalBenefits;

	@SerializedName("main_image")
	public String mainImage;

	/**
	 * The key is spelled tramission_type because Gson must match the response exactly; the field
	 * keeps that spelling to stay next to it.
	 */
	@SerializedName("tramission_type")
	public String tramissionType;

	@SerializedName("pro_type")
	public String proType;

	@SerializedName("brand_name")
	public String brandName;

	@SerializedName("exshowroom_price")
	public String exshowroomPrice;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("model_name")
	public String modelName;

	@SerializedName("seating_capacity")
	public String seatingCapacity;

	@SerializedName("pro_detail")
	public String proDetail;

	@SerializedName("total_savings")
	public String totalSavings;

	@SerializedName("fuel_type")
	public String fuelType;

	@SerializedName("status")
	public String status;

	@SerializedName("pro_name")
	public String proName;

	@Override
 	public String toString(){
		// Unset fields show as 'null', so a printed pro_name = 'null' means the key was absent
		// rather than empty.
		return 
			"CompareOverviewItem{" + 
			"onroad_price = '" + onroadPrice + '\'' + 
			",mnc_exshowroom_price = '" + mncExshowroomPrice + '\'' + 
			",total_benefits_perc = '" + totalBenefitsPerc + '\'' + 
			",total_benefits = '" + totalBenefits + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",tramission_type = '" + tramissionType + '\'' + 
			",pro_type = '" + proType + '\'' + 
			",brand_name = '" + brandName + '\'' + 
			",exshowroom_price = '" + exshowroomPrice + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			",variant_id = '" + variantId + '\'' + 
			",model_name = '" + modelName + '\'' + 
			",seating_capacity = '" + seatingCapacity + '\'' + 
			",pro_detail = '" + proDetail + '\'' + 
			",total_savings = '" + totalSavings + '\'' + 
			",fuel_type = '" + fuelType + '\'' + 
			",status = '" + status + '\'' + 
			",pro_name = '" + proName + '\'' + 
			"}";
		}
}
