/*
 * Reads a single name from JSON and returns it alone as its string form, which is null when unset.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class NameItem{

	@SerializedName("name")
	public String name;

	@Override
 	public String toString(){
		return name;
	}
}
