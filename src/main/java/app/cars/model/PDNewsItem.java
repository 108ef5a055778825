/*
 * Gson data holder for one news or blog entry, with every field a String filled from the JSON key
 * in its @SerializedName. Several pairs read distinct keys that look alike, so the JSON name in
 * each annotation decides which value a field holds. toString echoes every key for logging.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PDNewsItem{

	/**
	 * Reads the key date; addedDate below reads added_date, and the two are separate values.
	 */
	@SerializedName("date")
	public String date;

	@SerializedName("image")
	public String image;

	@SerializedName("seo_keyword")
	public String seoKeyword;

	@SerializedName("blog_id")
	public String blogId;

	@SerializedName("seo_url")
	public String seoUrl;

	@SerializedName("category_url")
	public String categoryUrl;

	/**
	 * Filled independently of date; if the JSON omits added_date, this stays null.
	 */
	@SerializedName("added_date")
	public String addedDate;

	@SerializedName("heading")
	public String heading;

	@SerializedName("author")
	public String author;

	/**
	 * Reads main_image, while image above reads image, so the two can hold different references.
	 */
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

	/**
	 * Reads main_heading, which is separate from the heading field above.
	 */
	@SerializedName("main_heading")
	public String mainHeading;

	@SerializedName("seo_description")
	public String seoDescription;

	@SerializedName("views")
	public String views;

	@SerializedName("status")
	public String status;

	/**
	 * Prints all nineteen fields under their JSON key names; an absent key shows as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PDNewsItem{" + 
			"date = '" + date + '\'' + 
			",image = '" + image + '\'' + 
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
