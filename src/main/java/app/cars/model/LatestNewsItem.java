/*
 * Holds one news article summary that Gson fills from JSON under the annotated key names, with
 * ids, dates and status all stored as Strings. A key missing from the response leaves its field
 * null, and toString prints that as the word null.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class LatestNewsItem {

    /**
     * Kept as raw text with no format enforced, so sorting or comparing dates requires parsing
     * first.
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

    /**
     * main_heading and heading arrive as two separate keys; nothing here derives one from the
     * other.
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


    @Override
    public String toString() {
        return "LatestNewsItem{" +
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
