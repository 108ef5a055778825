/*
 * Gson model for one buying-advice article with its ids, heading texts, image, author and status;
 * every value is kept as a String exactly as the JSON gave it, and toString prints all twelve
 * fields.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class BuyingAdviceItem {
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


    /**
     * main_heading and heading are mapped separately, and nothing here copies one into the other,
     * so a missing key leaves its own field null.
     */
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
     * The labels use the JSON key names, so a logged line can be matched against the raw response
     * key by key.
     */
    @Override
    public String toString() {
        return "BuyingAdviceItem{" +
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
