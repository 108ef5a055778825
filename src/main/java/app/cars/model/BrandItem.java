/*
 * Gson model for a brand's images, name and id, plus a local selected flag.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class BrandItem {

	@SerializedName("brand_image")
	public String brandImage;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("brand_name")
	public String brandName;

	@SerializedName("brand_id")
	public String brandId;

	/**
	 * Starts false for each new instance, and Gson would fill it only from a JSON key named
	 * selected; toString leaves it out.
	 */
	public boolean selected=false;

	public String getMainImage() {
		return mainImage;
	}

	@Override
	public String toString() {
		return "BrandItem{" +
				"brand_image = '" + brandImage + '\'' +
				",main_image = '" + mainImage + '\'' +
				",brand_name = '" + brandName + '\'' +
				",brand_id = '" + brandId + '\'' +
				"}";
	}
}
