/*
 * Maps one expert review search hit from JSON to its heading, model id, review id and SEO title,
 * all strings, and prints them by key.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class ReviewSearchResultItem{

	@SerializedName("main_heading")
	public String mainHeading;

	@SerializedName("model_id")
	public String modelId;

	@SerializedName("expert_review_id")
	public String expertReviewId;

	@SerializedName("seo_title")
	public String seoTitle;

	@Override
 	public String toString(){
		// Unset fields print as 'null'.
		return 
			"ReviewSearchResultItem{" + 
			"main_heading = '" + mainHeading + '\'' + 
			",model_id = '" + modelId + '\'' + 
			",expert_review_id = '" + expertReviewId + '\'' + 
			",seo_title = '" + seoTitle + '\'' + 
			"}";
		}
}
