/*
 * Gson model for a variant's image, id and name; toString returns pro_name, or "" when it is null.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class VariantSummaryItem {
	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("pro_name")
	public String proName;

	public String getMainImage() {
		return mainImage;
	}

	public String getProName() {
		return proName;
	}

	@Override
	public String toString() {
		return proName == null ? "" : proName;
	}
}
