/*
 * Maps one compared feature from JSON, giving its id, type, type id, name and value as strings,
 * with a toString that prints each under its JSON key.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class CompareItem{

	@SerializedName("feature_id")
	public String featureId;

	@SerializedName("feature_type")
	public String featureType;

	@SerializedName("feature_name")
	public String featureName;

	@SerializedName("feature_type_id")
	public String featureTypeId;

	@SerializedName("data_value")
	public String dataValue;

	@Override
 	public String toString(){
		// Fields Gson did not fill appear as 'null' in this text.
		return 
			"CompareItem{" + 
			"feature_id = '" + featureId + '\'' + 
			",feature_type = '" + featureType + '\'' + 
			",feature_name = '" + featureName + '\'' + 
			",feature_type_id = '" + featureTypeId + '\'' + 
			",data_value = '" + dataValue + '\'' + 
			"}";
		}
}
