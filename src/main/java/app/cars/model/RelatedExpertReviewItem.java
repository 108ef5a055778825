/*
 * Maps one related expert review from JSON with the same shape as a blog entry plus a heading and
 * a category_url. Gson fills each String field through its @SerializedName key and leaves absent
 * ones null; no field is parsed or checked. toString prints all eighteen fields under their JSON
 * key names.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class RelatedExpertReviewItem{

	/**
	 * Both date and added_date are raw strings; any date handling happens in the caller.
	 */
	@SerializedName("date")
	public String date;

	@SerializedName("seo_keyword")
	public String seoKeyword;

	@SerializedName("blog_id")
	public String blogId;

	@SerializedName("seo_url")
	public String seoUrl;

	@SerializedName("category_url")
	public String categoryUrl;

	@SerializedName("added_date")
	public String addedDate;

	@SerializedName("heading")
	public String heading;

	@SerializedName("author")
	public String author;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("description")
	public String description;

	@SerializedName("seo_title")
	public String seoTitle;

	@SerializedName("subsection_id")
	public String subsectionId;

	@SerializedName("category_id")
	public String categoryId;

	@SerializedName("section_id")
	public String sectionId;

	@SerializedName("main_heading")
	public String mainHeading;

	@SerializedName("seo_description")
	public String seoDescription;

	/**
	 * Views arrive as text, so "100" sorts before "99" unless parsed to a number first.
	 */
	@SerializedName("views")
	public String views;

	@SerializedName("status")
	public String status;

	@Override
 	public String toString(){
		// The printed label is RelatedExpertReviewDataItem, not the class name, which matters when
		// searching logs.
		return 
			"RelatedExpertReviewDataItem{" + 
			"date = '" + date + '\'' + 
			",seo_keyword = '" + seoKeyword + '\'' + 
			",blog_id = '" + blogId + '\'' + 
			",seo_url = '" + seoUrl + '\'' + 
			",category_url = '" + categoryUrl + '\'' + 
			",added_date = '" + addedDate + '\'' + 
			",heading = '" + heading + '\'' + 
			",author = '" + author + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",description = '" + description + '\'' + 
			",seo_title = '" + seoTitle + '\'' + 
			",subsection_id = '" + subsectionId + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",section_id = '" + sectionId + '\'' + 
			",main_heading = '" + mainHeading + '\'' + 
			",seo_description = '" + seoDescription + '\'' + 
			",views = '" + views + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
