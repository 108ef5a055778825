/*
 * Gson-mapped record of one upcoming car: images, brand and model names and ids, launch date,
 * price range, booking amount, wishlist id and status. Every field is public and can be read
 * directly; getters exist for only a few of them. toString lists every field under its JSON key
 * name rather than its Java name.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class UpcomingCarsItem{

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("pro_image")
	public String proImage;

	@SerializedName("pro_type")
	public String proType;

	@SerializedName("brand_name")
	public String brandName;

	@SerializedName("launching_date")
	public String launchingDate;

	@SerializedName("pro_name_comp")
	public String proNameComp;



	public String getBookingAmount() {
		return bookingAmount;
	}

	public String getEstimatedPrice() {
		return estimatedPrice;
	}

	public String getEstimatedPriceMax() {
		return estimatedPriceMax;
	}

	@SerializedName("brand_id")
	public String brandId;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("model_name")
	public String modelName;

	/**
	 * The JSON key is spelled extimated_price while the field is estimatedPrice, so renaming the
	 * field is harmless, but the annotation string must match the incoming JSON exactly or the
	 * price stays null.
	 */
	@SerializedName("extimated_price")
	public String estimatedPrice;

	@SerializedName("pro_name")
	public String proName;

	/**
	 * Declared as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
	 * number becomes a Double and a JSON object becomes a Map. toString prints it through that
	 * value's own toString.
	 */
	@SerializedName("status")
	public Object status;

	@SerializedName("extimated_price_max")
	public String estimatedPriceMax;

	@SerializedName("wishlist_id")
	public String wishlistId;


	@SerializedName("booking_amount")
	public String bookingAmount;

	public String getLaunchingDate() {
		return launchingDate;
	}



	public String getMainImage() {
		return mainImage;
	}




	@Override
 	public String toString(){
		return "UpcomingCarsItem{" +
			"main_image = '" + mainImage + '\'' + 
			",pro_image = '" + proImage + '\'' + 
			",pro_type = '" + proType + '\'' + 
			",brand_name = '" + brandName + '\'' + 
			",launching_date = '" + launchingDate + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			",brand_id = '" + brandId + '\'' + 
			",variant_id = '" + variantId + '\'' + 
			",model_name = '" + modelName + '\'' + 
			",extimated_price = '" + estimatedPrice + '\'' + 
			",pro_name = '" + proName + '\'' + 
			",status = '" + status + '\'' +
					",wishlist_id = '" + wishlistId + '\'' +
					",booking_amount = '" + bookingAmount + '\'' +
					",extimated_price_max = '" + estimatedPriceMax + '\'' +
			"}";
		}
}
