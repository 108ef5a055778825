/*
 * Gson data holder for one offer tied to a variant and category, with every field kept as a String
 * from the JSON key in its @SerializedName.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PDOfferItem{

	@SerializedName("offer")
	public String offer;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("category_id")
	public String categoryId;

	@SerializedName("added_date")
	public String addedDate;

	@SerializedName("description")
	public String description;

	/**
	 * The JSON key is id, but the field is named itemId, so the annotation alone links them.
	 */
	@SerializedName("id")
	public String itemId;

	/**
	 * Prints itemId under the JSON name id, matching the incoming key.
	 */
	@Override
 	public String toString(){
		return 
			"PDOfferItem{" + 
			"offer = '" + offer + '\'' + 
			",variant_id = '" + variantId + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",added_date = '" + addedDate + '\'' + 
			",description = '" + description + '\'' + 
			",id = '" + itemId + '\'' + 
			"}";
		}
}
