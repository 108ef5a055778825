/*
 * Serializable Gson holder with a single field, the image reference read from main_image.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PDGalleryItem implements Serializable{

	@SerializedName("main_image")
	public String mainImage;

	@Override
 	public String toString(){
		return 
			"PDGalleryItem{" + 
			"main_image = '" + mainImage + '\'' + 
			"}";
		}
}
