/*
 * Holds a full expert review record as Gson maps it from JSON. Besides the review text, ratings
 * and images, it carries brand, model, category and review ids, SEO metadata, body, fuel and
 * transmission types, a status and an editor_choice value. Every field is a String copied verbatim
 * from its @SerializedName key, so absent keys leave nulls and number-like values still need
 * parsing. The class has no logic besides toString, which renders the whole record for logs.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class ExpertReviewItem{

	/**
	 * The SEO fields are plain strings; nothing here validates or encodes the URL, title, keywords
	 * or description.
	 */
	@SerializedName("seo_url")
	public String seoUrl;

	@SerializedName("value_rating")
	public String valueRating;

	@SerializedName("bad")
	public String bad;

	@SerializedName("safety_image")
	public String safetyImage;

	/**
	 * Variants is a single string, not a list, so this class offers no per-variant access.
	 */
	@SerializedName("variants")
	public String variants;

	@SerializedName("rivals_rating")
	public String rivalsRating;

	/**
	 * Identifiers are strings, so matching them against other ids must use equals rather than
	 * numeric comparison, and "7" and "07" count as different.
	 */
	@SerializedName("expert_review_id")
	public String expertReviewId;

	@SerializedName("good")
	public String good;

	@SerializedName("transmission_type")
	public String transmissionType;

	@SerializedName("interior_image")
	public String interiorImage;

	@SerializedName("safety_rating")
	public String safetyRating;

	@SerializedName("safety")
	public String safety;

	@SerializedName("body_type")
	public String bodyType;

	@SerializedName("seo_description")
	public String seoDescription;

	@SerializedName("fuel_type")
	public String fuelType;

	@SerializedName("interior_rating")
	public String interiorRating;

	@SerializedName("author")
	public String author;

	/**
	 * total_review is text as well; counting or summing it needs parsing and a fallback for null
	 * or non-numeric input.
	 */
	@SerializedName("total_review")
	public String totalReview;

	@SerializedName("rivals")
	public String rivals;

	/**
	 * Maps the same "maintainance_image" key that ExpertReviewDataItem stores as maintenanceImage.
	 * Code copying between the two classes has to pair these differently named fields by hand.
	 */
	@SerializedName("maintainance_image")
	public String maintainanceImage;

	@SerializedName("brand_id")
	public String brandId;

	@SerializedName("exterior_image")
	public String exteriorImage;

	@SerializedName("driving")
	public String driving;

	@SerializedName("main_heading")
	public String mainHeading;

	@SerializedName("bottom_line")
	public String bottomLine;

	@SerializedName("engine_image")
	public String engineImage;

	/**
	 * Status and editor_choice arrive as strings rather than booleans or enums, so any flag check
	 * compares text exactly and must allow for null when the key is absent.
	 */
	@SerializedName("status")
	public String status;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("exterior")
	public String exterior;

	@SerializedName("description")
	public String description;

	@SerializedName("overview_image")
	public String overviewImage;

	@SerializedName("interior")
	public String interior;

	@SerializedName("main_description")
	public String mainDescription;

	@SerializedName("category_id")
	public String categoryId;

	@SerializedName("engine_rating")
	public String engineRating;

	@SerializedName("exterior_rating")
	public String exteriorRating;

	@SerializedName("engine")
	public String engine;

	@SerializedName("maintainence")
	public String maintainence;

	@SerializedName("editor_choice")
	public String editorChoice;

	@SerializedName("diving_image")
	public String divingImage;

	@SerializedName("value")
	public String value;

	@SerializedName("overview")
	public String overview;

	@SerializedName("seo_keyword")
	public String seoKeyword;

	@SerializedName("model_id")
	public String modelId;

	@SerializedName("seo_title")
	public String seoTitle;

	@SerializedName("maintainence_rating")
	public String maintainenceRating;

	@SerializedName("rivals_image")
	public String rivalsImage;

	@SerializedName("driving_rating")
	public String drivingRating;

	@SerializedName("value_image")
	public String valueImage;

	/**
	 * Builds one line naming every value by its JSON key in declaration order. Concatenation turns
	 * null fields into the text 'null' instead of failing.
	 */
	@Override
	public String toString(){
		return 
			"ExpertReviewItem{" + 
			"seo_url = '" + seoUrl + '\'' + 
			",value_rating = '" + valueRating + '\'' + 
			",bad = '" + bad + '\'' + 
			",safety_image = '" + safetyImage + '\'' + 
			",variants = '" + variants + '\'' + 
			",rivals_rating = '" + rivalsRating + '\'' + 
			",expert_review_id = '" + expertReviewId + '\'' + 
			",good = '" + good + '\'' + 
			",transmission_type = '" + transmissionType + '\'' + 
			",interior_image = '" + interiorImage + '\'' + 
			",safety_rating = '" + safetyRating + '\'' + 
			",safety = '" + safety + '\'' + 
			",body_type = '" + bodyType + '\'' + 
			",seo_description = '" + seoDescription + '\'' + 
			",fuel_type = '" + fuelType + '\'' + 
			",interior_rating = '" + interiorRating + '\'' + 
			",author = '" + author + '\'' + 
			",total_review = '" + totalReview + '\'' + 
			",rivals = '" + rivals + '\'' + 
			",maintainance_image = '" + maintainanceImage + '\'' + 
			",brand_id = '" + brandId + '\'' + 
			",exterior_image = '" + exteriorImage + '\'' + 
			",driving = '" + driving + '\'' + 
			",main_heading = '" + mainHeading + '\'' + 
			",bottom_line = '" + bottomLine + '\'' + 
			",engine_image = '" + engineImage + '\'' + 
			",status = '" + status + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",exterior = '" + exterior + '\'' + 
			",description = '" + description + '\'' + 
			",overview_image = '" + overviewImage + '\'' + 
			",interior = '" + interior + '\'' + 
			",main_description = '" + mainDescription + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",engine_rating = '" + engineRating + '\'' + 
			",exterior_rating = '" + exteriorRating + '\'' + 
			",engine = '" + engine + '\'' + 
			",maintainence = '" + maintainence + '\'' + 
			",editor_choice = '" + editorChoice + '\'' + 
			",diving_image = '" + divingImage + '\'' + 
			",value = '" + value + '\'' + 
			",overview = '" + overview + '\'' + 
			",seo_keyword = '" + seoKeyword + '\'' + 
			",model_id = '" + modelId + '\'' + 
			",seo_title = '" + seoTitle + '\'' + 
			",maintainence_rating = '" + maintainenceRating + '\'' + 
			",rivals_image = '" + rivalsImage + '\'' + 
			",driving_rating = '" + drivingRating + '\'' + 
			",value_image = '" + valueImage + '\'' + 
			"}";
		}
}
