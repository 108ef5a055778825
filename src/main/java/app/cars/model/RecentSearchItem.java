/*
 * Gson model for one saved search, holding its text, user id, added date and id as Strings, with
 * toString printing all four.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class RecentSearchItem {
	@SerializedName("search")
	public String search;

	@SerializedName("user_id")
	public String userId;

	@SerializedName("added_date")
	public String addedDate;

	@SerializedName("id")
	public String id;

	@Override
	public String toString() {
		return "RecentSearchItem{" +
				"search = '" + search + '\'' +
				",user_id = '" + userId + '\'' +
				",added_date = '" + addedDate + '\'' +
				",id = '" + id + '\'' +
				"}";
	}
}
