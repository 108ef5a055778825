/*
 * Gson data holder for one colour option: an id, a colour name and an image reference, each filled
 * from the JSON key in its @SerializedName.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PDColorItem{

	@SerializedName("color_id")
	public String colorId;

	@SerializedName("color")
	public String color;

	@SerializedName("color_image")
	public String colorImage;

	@Override
 	public String toString(){
		return 
			"PDColorItem{" + 
			"color_id = '" + colorId + '\'' + 
			",color = '" + color + '\'' + 
			",color_image = '" + colorImage + '\'' + 
			"}";
		}
}
