/*
 * Serializable Gson data holder for one user review, keeping the reviewer's names, free-text likes
 * and dislikes, and per-category scores. Every field is a String filled from the JSON key in its
 * @SerializedName. No serialVersionUID is declared, so the JVM derives one from the class shape.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PDUserReviewItem implements Serializable{

	@SerializedName("date")
	public String date;

	@SerializedName("firstname")
	public String firstname;

	/**
	 * Scores such as this one are kept as text; averaging them needs parsing first, and a null or
	 * blank score would make Integer.parseInt throw NumberFormatException.
	 */
	@SerializedName("ride_handling")
	public String rideHandling;

	@SerializedName("dislike")
	public String dislike;

	@SerializedName("what_i_dont_like")
	public String whatIDontLike;

	@SerializedName("space")
	public String space;

	/**
	 * Stored as sent, with no computation from the individual category scores in this class.
	 */
	@SerializedName("total")
	public String total;

	@SerializedName("category_id")
	public String categoryId;

	@SerializedName("engine")
	public String engine;

	@SerializedName("safety")
	public String safety;

	@SerializedName("design")
	public String design;

	/**
	 * The JSON key is spelled maintainence while the field is maintenance; the annotation string
	 * must keep the JSON spelling or Gson leaves this field null.
	 */
	@SerializedName("maintainence")
	public String maintenance;

	@SerializedName("value_for_money")
	public String valueForMoney;

	@SerializedName("heading")
	public String heading;

	/**
	 * Separate from whatILike below, which reads what_i_like; each field holds only its own key.
	 */
	@SerializedName("like")
	public String like;

	@SerializedName("added_date")
	public String addedDate;

	@SerializedName("pro_type")
	public String proType;

	@SerializedName("model_id")
	public String modelId;

	@SerializedName("what_i_like")
	public String whatILike;

	@SerializedName("comfort")
	public String comfort;

	@SerializedName("lastname")
	public String lastname;

	@SerializedName("pro_id")
	public String proId;

	@SerializedName("user_id")
	public String userId;

	@SerializedName("user_rating_id")
	public String userRatingId;

	@SerializedName("fuel_economy")
	public String fuelEconomy;

	@SerializedName("status")
	public String status;

	/**
	 * Prints every field under its JSON key, so maintenance appears as maintainence; absent keys
	 * show as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PDUserReviewItem{" + 
			"date = '" + date + '\'' + 
			",firstname = '" + firstname + '\'' + 
			",ride_handling = '" + rideHandling + '\'' + 
			",dislike = '" + dislike + '\'' + 
			",what_i_dont_like = '" + whatIDontLike + '\'' + 
			",space = '" + space + '\'' + 
			",total = '" + total + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",engine = '" + engine + '\'' +
			",safety = '" + safety + '\'' +
			",design = '" + design + '\'' +
			",maintainence = '" + maintenance + '\'' +
			",value_for_money = '" + valueForMoney + '\'' + 
			",heading = '" + heading + '\'' + 
			",like = '" + like + '\'' + 
			",added_date = '" + addedDate + '\'' + 
			",pro_type = '" + proType + '\'' + 
			",model_id = '" + modelId + '\'' + 
			",what_i_like = '" + whatILike + '\'' + 
			",comfort = '" + comfort + '\'' + 
			",lastname = '" + lastname + '\'' + 
			",pro_id = '" + proId + '\'' + 
			",user_id = '" + userId + '\'' + 
			",user_rating_id = '" + userRatingId + '\'' + 
			",fuel_economy = '" + fuelEconomy + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
