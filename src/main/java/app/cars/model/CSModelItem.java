/*
 * Gson model for a car model's name, image and id; getModelName and toString read the same fields
 * that Gson fills.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class CSModelItem {
	@SerializedName("model_name")
	public String modelName;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("model_id")
	public String modelId;

	/**
	 * Returns null when model_name was absent.
	 */
	public String getModelName() {
		return modelName;
	}


	@Override
	public String toString() {
		return "CSModelItem{" +
				"model_name = '" + modelName + '\'' +
				",main_image = '" + mainImage + '\'' +
				",model_id = '" + modelId + '\'' +
				"}";
	}
}
