/*
 * Holds one wishlist entry's variant as Gson maps it: id, name, type, image, transmission and
 * price, all Strings.
 */
package app.cars.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WishlistVariant{

	@Expose
	@SerializedName("variant_id")
	public String variantId;

	@Expose
	@SerializedName("pro_name_comp")
	public String proNameComp;

	@Expose
	@SerializedName("pro_type")
	public String proType;

	@Expose
	@SerializedName("main_image")
	public String mainImage;

	@Expose
	@SerializedName("tramission_type")
	public String tramissionType;

	@Expose
	@SerializedName("exshowroom_price")
	public String exshowroomPrice;

	@SerializedName("wishlist_id")
	public String wishlistId;
}
