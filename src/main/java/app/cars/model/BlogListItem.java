/*
 * Gson model for a blog-list entry: fields come from the JSON keys in their @SerializedName, three
 * getters expose the author, heading and image, and toString dumps all seven fields.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class BlogListItem {
	@SerializedName("date")
	public String date;

	@SerializedName("blog_id")
	public String blogId;

	@SerializedName("section_id")
	public String sectionId;

	@SerializedName("main_heading")
	public String mainHeading;

	@SerializedName("author")
	public String author;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("description")
	public String description;

	/**
	 * Each getter returns the raw field, so it gives null when the JSON lacked that key.
	 */
	public String getAuthor() {
		return author;
	}

	public String getMainHeading() {
		return mainHeading;
	}

	public String getMainImage() {
		return mainImage;
	}

	@Override
	public String toString() {
		return "BlogListItem{" +
				"date = '" + date + '\'' +
				",blog_id = '" + blogId + '\'' +
				",section_id = '" + sectionId + '\'' +
				",main_heading = '" + mainHeading + '\'' +
				",author = '" + author + '\'' +
				",main_image = '" + mainImage + '\'' +
				",description = '" + description + '\'' +
				"}";
	}
}
