/*
 * Holds one hot-deal entry as Gson maps it from JSON. It links a variant id to heading texts, an
 * image reference, a category and a percent, all kept as unparsed Strings.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class HomeHotDealItem{

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("data")
	public String data;

	@SerializedName("heading")
	public String heading;

	@SerializedName("sub_heading")
	public String subHeading;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("hot_deal_id")
	public String hotDealId;

	@SerializedName("description")
	public String description;

	@SerializedName("category")
	public String category;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	@SerializedName("percent")
	public String percent;

	/**
	 * Renders the fields by JSON key from variant_id through pro_name_comp; percent is not part of
	 * this text.
	 */
	@Override
	public String toString(){
		return 
			"HomeHotDealItem{" + 
			"variant_id = '" + variantId + '\'' + 
			",data = '" + data + '\'' + 
			",heading = '" + heading + '\'' + 
			",sub_heading = '" + subHeading + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",hot_deal_id = '" + hotDealId + '\'' + 
			",description = '" + description + '\'' + 
			",category = '" + category + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			"}";
		}
}
