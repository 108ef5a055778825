/*
 * Gson-mapped pair of a specification name and its value; toString prints both under their JSON
 * key names and shows unset fields as null.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class SpecificationItem{

	@SerializedName("specification_name")
	public String specificationName;

	@SerializedName("data_value")
	public String dataValue;

	@Override
 	public String toString(){
		return "SpecificationItem{" +
			"specification_name = '" + specificationName + '\'' + 
			",data_value = '" + dataValue + '\'' + 
			"}";
		}
}
