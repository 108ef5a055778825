/*
 * Gson model for a bumper offer's two images and its variant id; @Expose matters only when Gson is
 * set to exclude unexposed fields.
 */
package app.cars.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BumperOfferItem {
	@Expose
	@SerializedName("bumper_offer_bg_image")
	public String bgImage;

	@SerializedName("bumper_offer_image")
	@Expose
	public String offerImage;

	@SerializedName("variant_id")
	@Expose
	public String variantId;
}
