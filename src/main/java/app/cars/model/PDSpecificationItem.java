/*
 * Gson data holder for one specification row (type, id, name and value), with each field filled
 * from the JSON key in its @SerializedName.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PDSpecificationItem{

	@SerializedName("specification_type")
	public String specificationType;

	@SerializedName("specification_id")
	public String specificationId;

	@SerializedName("specification_name")
	public String specificationName;

	/**
	 * Holds the value as text exactly as sent, with no unit or number parsing.
	 */
	@SerializedName("data_value")
	public String dataValue;

	/**
	 * The only getter; the other fields are read directly.
	 */
	public String getSpecificationName() {
		return specificationName;
	}

	@Override
 	public String toString(){
		return 
			"PDSpecificationItem{" + 
			"specification_type = '" + specificationType + '\'' + 
			",specification_id = '" + specificationId + '\'' + 
			",specification_name = '" + specificationName + '\'' + 
			",data_value = '" + dataValue + '\'' + 
			"}";
		}
}
