/*
 * Gson-mapped pair of variant id and product name, both @Expose-marked Strings.
 */
package app.cars.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotDealVariant{

	@Expose
	@SerializedName("variant_id")
	public String variantId;

	@Expose
	@SerializedName("pro_name")
	public String proName;
}
