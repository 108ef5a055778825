/*
 * Gson model for a popular-car entry carrying names, ids, prices, savings, a view count and launch
 * data as Strings taken straight from the JSON; getWishlistId reads the wishlist id, and toString
 * prints all fifteen mapped fields.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PopularCarItem {
	@SerializedName("city")
	public String city;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("brand_name")
	public String brandName;

	@SerializedName("wishlist_id")
	public String wishlistId;

	@SerializedName("launching_date")
	public String launchingDate;

	/**
	 * Price and savings values arrive as text, so callers must parse them before comparing or
	 * adding; as text, "90000" sorts after "500000".
	 */
	@SerializedName("exshowroom_price")
	public String exshowroomPrice;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("model_name")
	public String modelName;

	@SerializedName("total_savings")
	public String totalSavings;

	/**
	 * Gson matches the key text exactly as written, so extimated_price and extimated_price_max
	 * fill only from those keys; any other spelling is ignored and leaves the field null.
	 */
	@SerializedName("extimated_price")
	public String extimatedPrice;

	@SerializedName("views")
	public String views;

	@SerializedName("upcoming")
	public String upcoming;

	@SerializedName("pro_name")
	public String proName;

	@SerializedName("extimated_price_max")
	public String extimatedPriceMax;


	@Override
	public String toString() {
		return "PopularCarItem{" +
			"city = '" + city + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",brand_name = '" + brandName + '\'' +
			",wishlist_id = '" + wishlistId + '\'' +
			",launching_date = '" + launchingDate + '\'' + 
			",exshowroom_price = '" + exshowroomPrice + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			",variant_id = '" + variantId + '\'' + 
			",model_name = '" + modelName + '\'' + 
			",total_savings = '" + totalSavings + '\'' + 
			",extimated_price = '" + extimatedPrice + '\'' + 
			",views = '" + views + '\'' + 
			",upcoming = '" + upcoming + '\'' +
			",pro_name = '" + proName + '\'' + 
			",extimated_price_max = '" + extimatedPriceMax + '\'' + 
			"}";
		}

	public String getWishlistId() {
		return wishlistId;
	}
}
