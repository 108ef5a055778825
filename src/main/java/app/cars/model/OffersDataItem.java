/*
 * Gson data holder whose public String fields are each filled from the JSON key named in
 * @SerializedName. toString prints them back under those same key names, which makes logged output
 * easy to match against the raw JSON.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class OffersDataItem{

	/**
	 * Dates and ids arrive as text and stay unparsed, so any conversion is up to the caller.
	 */
	@SerializedName("date")
	public String date;

	@SerializedName("blog_id")
	public String blogId;

	@SerializedName("seo_url")
	public String seoUrl;

	@SerializedName("category_url")
	public String categoryUrl;

	@SerializedName("category_id")
	public String categoryId;

	@SerializedName("section_id")
	public String sectionId;

	@SerializedName("main_heading")
	public String mainHeading;

	@SerializedName("heading")
	public String heading;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("author")
	public String author;

	@SerializedName("subsection_id")
	public String subsectionId;

	@SerializedName("status")
	public String status;

	/**
	 * Joins the fields in declaration order, quoting each value; a key missing from the JSON shows
	 * as 'null', because concatenation renders a null reference that way.
	 */
	@Override
 	public String toString(){
		return 
			"OffersDataItem{" + 
			"date = '" + date + '\'' +  
			",blog_id = '" + blogId + '\'' +  
			",seo_url = '" + seoUrl + '\'' + 
			",category_url = '" + categoryUrl + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",section_id = '" + sectionId + '\'' + 
			",main_heading = '" + mainHeading + '\'' + 
			",heading = '" + heading + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",author = '" + author + '\'' + 
			",subsection_id = '" + subsectionId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
