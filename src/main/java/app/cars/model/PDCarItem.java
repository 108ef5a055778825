/*
 * Gson data holder for one car variant listing, with every field a String filled from the JSON key
 * in its @SerializedName. It implements Serializable so whole instances can go through Java
 * serialization. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * changing the fields changes that id. Three getters expose the booking amount, delivery estimate
 * and wishlist id; the rest are read directly.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PDCarItem implements Serializable{

	@SerializedName("booking_amount")
	public String bookingAmount;

	/**
	 * Prices and percentages are kept as text; arithmetic needs parsing first, and Long.parseLong
	 * on a null or non-numeric value throws NumberFormatException.
	 */
	@SerializedName("mnc_exshowroom_price")
	public String mncExshowroomPrice;

	@SerializedName("total_benefits_perc")
	public String totalBenefitsPerc;

	@SerializedName("total_benefits")
	public String totalBenefits;

	@SerializedName("main_image")
	public String mainImage;

	/**
	 * Gson matches the key string character for character, so it must stay exactly as the JSON
	 * spells it.
	 */
	@SerializedName("tramission_type")
	public String tramissionType;

	@SerializedName("expected_delivery")
	public String expectedDelivery;

	@SerializedName("pro_type")
	public String proType;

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

	@SerializedName("fuel_type")
	public String fuelType;

	@SerializedName("views")
	public String views;

	@SerializedName("pro_name")
	public String proName;

	@SerializedName("status")
	public String status;

	/**
	 * Stays null when the JSON has no wishlist_id key, so null-check it before use.
	 */
	@SerializedName("wishlist_id")
	public String wishlistId;

	public String getBookingAmount(){
		return bookingAmount;
	}

	public String getExpectedDelivery(){
		return expectedDelivery;
	}

	public String getWishlistId(){
		return wishlistId;
	}

	/**
	 * Prints every field in declaration order under its JSON key name; null values appear as
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PDCarItem{" + 
			"booking_amount = '" + bookingAmount + '\'' + 
			",mnc_exshowroom_price = '" + mncExshowroomPrice + '\'' + 
			",total_benefits_perc = '" + totalBenefitsPerc + '\'' + 
			",total_benefits = '" + totalBenefits + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",tramission_type = '" + tramissionType + '\'' + 
			",expected_delivery = '" + expectedDelivery + '\'' + 
			",pro_type = '" + proType + '\'' + 
			",brand_name = '" + brandName + '\'' + 
			",model_id = '" + modelId + '\'' + 
			",exshowroom_price = '" + exshowroomPrice + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			",brand_id = '" + brandId + '\'' + 
			",variant_id = '" + variantId + '\'' + 
			",model_name = '" + modelName + '\'' + 
			",total_savings = '" + totalSavings + '\'' + 
			",fuel_type = '" + fuelType + '\'' + 
			",views = '" + views + '\'' + 
			",pro_name = '" + proName + '\'' + 
			",status = '" + status + '\'' + 
			",wishlist_id = '" + wishlistId + '\'' + 
			"}";
		}
}
