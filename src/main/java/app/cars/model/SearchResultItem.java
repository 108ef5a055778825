/*
 * Maps one car search result from JSON: prices, EMI, benefits, savings, image, transmission,
 * product type, brand and model identifiers, views, user total and wishlist id. Every field is a
 * String that Gson fills through its @SerializedName key, so amounts need parsing before
 * arithmetic and absent keys stay null. Alongside the public fields sit a few getters that return
 * stored fields as they are, with no parsing. toString prints eighteen of the nineteen fields.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class SearchResultItem{

	@SerializedName("emi")
	public String emi;

	@SerializedName("mnc_exshowroom_price")
	public String mncExshowroomPrice;

	@SerializedName("total_benefits_perc")
	public String totalBenefitsPerc;

	@SerializedName("total_benefits")
	public String totalBenefits;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("tramission_type")
	public String tramissionType;

	@SerializedName("pro_type")
	public String proType;

	@SerializedName("brand_name")
	public String brandName;

	/**
	 * model_id, brand_id and variant_id are text, so compare them with equals rather than ==.
	 */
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

	@SerializedName("wishlist_id")
	public String wishlistId;

	// Returns the main image, not the EMI value.
	public String getEmi(){
		return mainImage;
	}

	/**
	 * Returns the raw stored text, which may be null when the key was missing.
	 */
	public String getMncExshowroomPrice(){
		return mncExshowroomPrice;
	}

	// Returns the product type.
	public String getTotalBenefitsPerc(){
		return proType;
	}

	// Returns the transmission type.
	public String getTotalBenefits(){
		return tramissionType;
	}

	/**
	 * Null when the response had no wishlist_id key.
	 */
	public String getWishlistId(){
		return wishlistId;
	}

	@Override
 	public String toString(){
		// wishlist_id is not part of this text, so a logged item never shows its wishlist id.
		return 
			"SearchResultItem{" + 
			"emi = '" + emi + '\'' + 
			",mnc_exshowroom_price = '" + mncExshowroomPrice + '\'' + 
			",total_benefits_perc = '" + totalBenefitsPerc + '\'' + 
			",total_benefits = '" + totalBenefits + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",tramission_type = '" + tramissionType + '\'' + 
			",pro_type = '" + proType + '\'' + 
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
}
