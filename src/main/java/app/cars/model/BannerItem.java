/*
 * Gson holder for a banner image and its variant id; @Expose keeps both under expose-only Gson
 * settings.
 */
package app.cars.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerItem{

	@Expose
	@SerializedName("banner_image")
	public String bannerImage;

	@Expose
	@SerializedName("variant_id")
	public String variantId;
}
