/*
 * Gson data holder for one address record: each annotated public String field is filled from the
 * JSON key named in its @SerializedName, and the getters return the fields unchanged. The label
 * and selected fields carry no annotation, so Gson matches them by their Java names.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class AddressItem{

	@SerializedName("shipping_id")
	public String shippingId;

	@SerializedName("pincode")
	public String pincode;

	@SerializedName("country")
	public String country;

	@SerializedName("date_added")
	public String dateAdded;

	@SerializedName("address")
	public String address;

	@SerializedName("user_id")
	public String userId;

	@SerializedName("city")
	public String city;

	@SerializedName("name")
	public String name;

	@SerializedName("telephone")
	public String telephone;

	@SerializedName("state")
	public String state;

	@SerializedName("email")
	public String email;

	@SerializedName("lastname")
	public String lastname;

	@SerializedName("firstname")
	public String firstname;

	public String label;

	/**
	 * Starts false through the field initializer; Gson overwrites it only if the JSON has a
	 * "selected" key.
	 */
	public boolean selected = false;

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public String getPincode() {
		return pincode;
	}

	public String getState() {
		return state;
	}

	public String getTelephone() {
		return telephone;
	}

	/**
	 * Stops at lastname, so firstname, label and selected never appear in this text; a null field
	 * prints as 'null' inside the quotes.
	 */
	@Override
	public String toString(){
		return 
			"AddressItem{" + 
			"shipping_id = '" + shippingId + '\'' + 
			",pincode = '" + pincode + '\'' + 
			",country = '" + country + '\'' + 
			",date_added = '" + dateAdded + '\'' + 
			",address = '" + address + '\'' + 
			",user_id = '" + userId + '\'' + 
			",city = '" + city + '\'' + 
			",name = '" + name + '\'' + 
			",telephone = '" + telephone + '\'' + 
			",state = '" + state + '\'' + 
			",email = '" + email + '\'' + 
			",lastname = '" + lastname + '\'' + 
			"}";
		}
}
