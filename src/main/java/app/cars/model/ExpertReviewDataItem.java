/*
 * Holds one expert car review as Gson reads it from JSON: each public field is filled from the key
 * named in its @SerializedName, and every value, ratings and image references included, stays a
 * String. Nothing is parsed or checked, so a key missing from the response leaves its field null.
 * toString gives a readable dump for logging.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class ExpertReviewDataItem{

	/**
	 * Ratings arrive as text; callers that need a number must parse it themselves and cope with
	 * null or non-numeric values.
	 */
	@SerializedName("value_rating")
	public String valueRating;

	@SerializedName("bad")
	public String bad;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("exterior")
	public String exterior;

	@SerializedName("safety_image")
	public String safetyImage;

	@SerializedName("overview_image")
	public String overviewImage;

	@SerializedName("rivals_rating")
	public String rivalsRating;

	@SerializedName("good")
	public String good;

	@SerializedName("interior")
	public String interior;

	@SerializedName("interior_image")
	public String interiorImage;

	@SerializedName("safety_rating")
	public String safetyRating;

	/**
	 * Stored as-is from the response; this class builds nothing from it.
	 */
	@SerializedName("path")
	public String path;

	@SerializedName("main_description")
	public String mainDescription;

	@SerializedName("engine_rating")
	public String engineRating;

	@SerializedName("exterior_rating")
	public String exteriorRating;

	@SerializedName("engine")
	public String engine;

	@SerializedName("safety")
	public String safety;

	@SerializedName("maintainence")
	public String maintainence;

	@SerializedName("total_rating")
	public String totalRating;

	/**
	 * The JSON key here is "diving_image", so the key string, not the field name, decides which
	 * value Gson reads into this field.
	 */
	@SerializedName("diving_image")
	public String divingImage;

	@SerializedName("value")
	public String value;

	@SerializedName("overview")
	public String overview;

	@SerializedName("interior_rating")
	public String interiorRating;

	@SerializedName("author")
	public String author;

	@SerializedName("rivals")
	public String rivals;

	/**
	 * The field name and its key are spelled differently; renaming the Java field does not affect
	 * parsing as long as the annotation keeps the key the server sends.
	 */
	@SerializedName("maintainance_image")
	public String maintenanceImage;

	@SerializedName("exterior_image")
	public String exteriorImage;

	@SerializedName("driving")
	public String driving;

	@SerializedName("main_heading")
	public String mainHeading;

	@SerializedName("maintainence_rating")
	public String maintainenceRating;

	@SerializedName("rivals_image")
	public String rivalsImage;

	@SerializedName("bottom_line")
	public String bottomLine;

	@SerializedName("engine_image")
	public String engineImage;

	@SerializedName("driving_rating")
	public String drivingRating;

	@SerializedName("value_image")
	public String valueImage;

	/**
	 * Lists every value under its JSON key name in declaration order. String concatenation turns a
	 * null field into the text 'null', so an absent author prints ",author = 'null'" instead of
	 * throwing.
	 */
	@Override
	public String toString(){
		return 
			"ExpertReviewDataItem{" + 
			"value_rating = '" + valueRating + '\'' + 
			",bad = '" + bad + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",exterior = '" + exterior + '\'' + 
			",safety_image = '" + safetyImage + '\'' + 
			",overview_image = '" + overviewImage + '\'' + 
			",rivals_rating = '" + rivalsRating + '\'' + 
			",good = '" + good + '\'' + 
			",interior = '" + interior + '\'' + 
			",interior_image = '" + interiorImage + '\'' + 
			",safety_rating = '" + safetyRating + '\'' + 
			",path = '" + path + '\'' + 
			",main_description = '" + mainDescription + '\'' + 
			",engine_rating = '" + engineRating + '\'' + 
			",exterior_rating = '" + exteriorRating + '\'' + 
			",engine = '" + engine + '\'' + 
			",safety = '" + safety + '\'' + 
			",maintainence = '" + maintainence + '\'' + 
			",total_rating = '" + totalRating + '\'' + 
			",diving_image = '" + divingImage + '\'' + 
			",value = '" + value + '\'' + 
			",overview = '" + overview + '\'' + 
			",interior_rating = '" + interiorRating + '\'' + 
			",author = '" + author + '\'' + 
			",rivals = '" + rivals + '\'' + 
			",maintainance_image = '" + maintenanceImage + '\'' + 
			",exterior_image = '" + exteriorImage + '\'' + 
			",driving = '" + driving + '\'' + 
			",main_heading = '" + mainHeading + '\'' + 
			",maintainence_rating = '" + maintainenceRating + '\'' + 
			",rivals_image = '" + rivalsImage + '\'' + 
			",bottom_line = '" + bottomLine + '\'' + 
			",engine_image = '" + engineImage + '\'' + 
			",driving_rating = '" + drivingRating + '\'' + 
			",value_image = '" + valueImage + '\'' + 
			"}";
		}
}
