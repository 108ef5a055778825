/*
 * Gson data holder for one car in a comparison list, keeping the name, brand, image and price
 * figures as unparsed Strings. Each field is filled from the JSON key in its @SerializedName.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PDCompareItem{

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("model_name")
	public String modelName;

	@SerializedName("total_benefits")
	public String totalBenefits;

	@SerializedName("total_savings")
	public String totalSavings;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("brand_name")
	public String brandName;

	@SerializedName("exshowroom_price")
	public String exshowroomPrice;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	/**
	 * Lists the fields under their JSON key names in declaration order; absent keys print as
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PDCompareItem{" + 
			"variant_id = '" + variantId + '\'' + 
			",model_name = '" + modelName + '\'' + 
			",total_benefits = '" + totalBenefits + '\'' + 
			",total_savings = '" + totalSavings + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",brand_name = '" + brandName + '\'' + 
			",exshowroom_price = '" + exshowroomPrice + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			"}";
		}
}
