/*
 * Gson data holder for one feature entry: its id, name and type, plus a raw data string. Each
 * field is filled from the JSON key in its @SerializedName.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PDFeatureItem{

	@SerializedName("feature_id")
	public String featureId;

	@SerializedName("feature_type")
	public String featureType;

	@SerializedName("feature_name")
	public String featureName;

	/**
	 * Kept as plain text, with no parsing of its contents here.
	 */
	@SerializedName("data")
	public String data;

	@SerializedName("feature_type_id")
	public String featureTypeId;

	@Override
 	public String toString(){
		return 
			"PDFeatureItem{" + 
			"feature_id = '" + featureId + '\'' + 
			",feature_type = '" + featureType + '\'' + 
			",feature_name = '" + featureName + '\'' + 
			",data = '" + data + '\'' + 
			",feature_type_id = '" + featureTypeId + '\'' + 
			"}";
		}
}
