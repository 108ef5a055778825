/*
 * Gson model for a popular-car list row with prices, benefits, savings, ids, names and counts, all
 * kept as JSON text; getWishlistId exposes the wishlist id.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PopularCarListItem {
	/**
	 * mnc_exshowroom_price and exshowroom_price are two separate keys and fields, and nothing here
	 * picks between them.
	 */
	@SerializedName("mnc_exshowroom_price")
	public String mncExshowroomPrice;

	/**
	 * The percentage and totals stay as strings such as "12"; parse them before any arithmetic,
	 * because no conversion happens here.
	 */
	@SerializedName("total_benefits_perc")
	public String totalBenefitsPerc;

	@SerializedName("total_benefits")
	public String totalBenefits;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("brand_name")
	public String brandName;

	@SerializedName("model_id")
	public String modelId;

	@SerializedName("exshowroom_price")
	public String exshowroomPrice;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	@SerializedName("brand_id")
	public String brandId;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("model_name")
	public String modelName;

	@SerializedName("total_savings")
	public String totalSavings;

	@SerializedName("views")
	public String views;

	@SerializedName("usr_total")
	public String usrTotal;

	@SerializedName("pro_name")
	public String proName;

	/**
	 * Null when the JSON has no wishlist_id key.
	 */
	@SerializedName("wishlist_id")
	public String wishlistId;

	/**
	 * Prints fifteen of the sixteen mapped fields; wishlist_id is not included, so read it through
	 * getWishlistId when logging.
	 */
	@Override
	public String toString() {
		return "PopularCarListItem{" +
				"mnc_exshowroom_price = '" + mncExshowroomPrice + '\'' +
				",total_benefits_perc = '" + totalBenefitsPerc + '\'' +
				",total_benefits = '" + totalBenefits + '\'' +
				",main_image = '" + mainImage + '\'' +
				",brand_name = '" + brandName + '\'' +
				",model_id = '" + modelId + '\'' +
				",exshowroom_price = '" + exshowroomPrice + '\'' +
				",pro_name_comp = '" + proNameComp + '\'' +
				",brand_id = '" + brandId + '\'' +
				",variant_id = '" + variantId + '\'' +
				",model_name = '" + modelName + '\'' +
				",total_savings = '" + totalSavings + '\'' +
				",views = '" + views + '\'' +
				",usr_total = '" + usrTotal + '\'' +
				",pro_name = '" + proName + '\'' +
				"}";
	}

	public String getWishlistId() {
		return wishlistId;
	}
}
