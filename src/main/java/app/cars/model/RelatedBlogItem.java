/*
 * Maps one related blog entry from JSON: ids for the blog, category, section and subsection,
 * headings, description, author, image, SEO fields, views, status and dates. Every field is a
 * String filled by Gson through its @SerializedName key, and keys the response leaves out stay
 * null. toString prints all sixteen fields under their JSON key names.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class RelatedBlogItem{

	/**
	 * Dates are kept as received; nothing here parses them, so whatever format the server sends
	 * passes through unchanged.
	 */
	@SerializedName("date")
	public String date;

	@SerializedName("seo_keyword")
	public String seoKeyword;

	@SerializedName("blog_id")
	public String blogId;

	@SerializedName("seo_url")
	public String seoUrl;

	@SerializedName("added_date")
	public String addedDate;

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
	 * The view count is text, so ordering by it as a string puts "100" before "99"; parse it
	 * before sorting by count.
	 */
	@SerializedName("views")
	public String views;

	@SerializedName("status")
	public String status;

	@Override
 	public String toString(){
		// The printed label is RelatedBlogDataItem rather than the class name, so log searches
		// must use that text.
		return 
			"RelatedBlogDataItem{" + 
			"date = '" + date + '\'' + 
			",seo_keyword = '" + seoKeyword + '\'' + 
			",blog_id = '" + blogId + '\'' + 
			",seo_url = '" + seoUrl + '\'' + 
			",added_date = '" + addedDate + '\'' + 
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
