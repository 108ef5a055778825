/*
 * Gson model for one blog entry: each public String field is filled from the JSON key named in its
 * @SerializedName, and toString prints every field for logging.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class BlogDataItem {
	@SerializedName("date")
	public String date;

	@SerializedName("seo_url")
	public String seoUrl;

	@SerializedName("blog_id")
	public String blogId;

	@SerializedName("sub_category")
	public String subCategory;

	@SerializedName("main_heading")
	public String mainHeading;

	@SerializedName("author")
	public String author;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("description")
	public String description;

	@SerializedName("category")
	public String category;

	@SerializedName("url")
	public String url;

	@Override
	public String toString() {
		// Fields print in declaration order, labelled with their JSON key names; a field that Gson
		// left unset prints as 'null', so a null author gives ",author = 'null'".
		return "BlogDataItem{" +
				"date = '" + date + '\'' +
				",seo_url = '" + seoUrl + '\'' +
				",blog_id = '" + blogId + '\'' +
				",sub_category = '" + subCategory + '\'' +
				",main_heading = '" + mainHeading + '\'' +
				",author = '" + author + '\'' +
				",main_image = '" + mainImage + '\'' +
				",description = '" + description + '\'' +
				",category = '" + category + '\'' +
				",url = '" + url + '\'' +
				"}";
	}
}
