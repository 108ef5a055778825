/*
 * Maps one search suggestion from JSON to a variant id, an image and a display name, and prints
 * all three under their JSON keys.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class SearchSuggestionItem{

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	@Override
 	public String toString(){
		// Absent keys print as 'null'.
		return 
			"SearchSuggestionItem{" + 
			"variant_id = '" + variantId + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			"}";
		}
}
