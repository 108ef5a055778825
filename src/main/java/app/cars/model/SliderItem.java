/*
 * Maps one slider entry from JSON: images, headings, button text and link, url, type, sort and
 * priority values, variant, category and city ids, status and date. All seventeen fields are
 * Strings that Gson fills through their @SerializedName keys, leaving any absent key null.
 * toString prints all seventeen under their JSON key names.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class SliderItem{

	@SerializedName("image")
	public String image;

	@SerializedName("slider")
	public String slider;

	@SerializedName("added_date")
	public String addedDate;

	@SerializedName("button_url")
	public String buttonUrl;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("button_heading")
	public String buttonHeading;

	/**
	 * sort and priority are strings, so ordering by them as text puts "10" before "9"; parse to
	 * numbers before comparing.
	 */
	@SerializedName("sort")
	public String sort;

	@SerializedName("type")
	public String type;

	@SerializedName("priority")
	public String priority;

	@SerializedName("heading_second")
	public String headingSecond;

	@SerializedName("url")
	public String url;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("category_id")
	public String categoryId;

	@SerializedName("website_slider")
	public String websiteSlider;

	@SerializedName("heading_first")
	public String headingFirst;

	@SerializedName("status")
	public String status;

	@SerializedName("city_id")
	public String cityId;

	@Override
 	public String toString(){
		// A missing key shows as 'null' inside the quotes.
		return 
			"SliderItem{" + 
			"image = '" + image + '\'' + 
			",slider = '" + slider + '\'' + 
			",added_date = '" + addedDate + '\'' + 
			",button_url = '" + buttonUrl + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",button_heading = '" + buttonHeading + '\'' + 
			",sort = '" + sort + '\'' + 
			",type = '" + type + '\'' + 
			",priority = '" + priority + '\'' + 
			",heading_second = '" + headingSecond + '\'' + 
			",url = '" + url + '\'' + 
			",variant_id = '" + variantId + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",website_slider = '" + websiteSlider + '\'' + 
			",heading_first = '" + headingFirst + '\'' + 
			",status = '" + status + '\'' + 
			",city_id = '" + cityId + '\'' + 
			"}";
		}
}
