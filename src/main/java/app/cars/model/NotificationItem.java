/*
 * Holds one notification record that Gson builds from JSON, with every value, including the viewed
 * flag and the ids, stored as a String.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {

    @SerializedName("image")
    public String image;

    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("user_id")
    public String userId;

    /**
     * A text value, not a boolean, so checks must compare strings and first test for null when the
     * key is absent.
     */
    @SerializedName("viewed")
    public String viewed;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("description")
    public String description;

    /**
     * Gson fills this from the key id, so the field name itself never appears in the JSON.
     */
    @SerializedName("id")
    public String notificationId;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public String type;

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("heading")
    public String heading;

    @SerializedName("link")
    public String link;

    @SerializedName("blog_id")
    public String blogId;

    @Override
    public String toString() {
        // Covers the keys up to status only; message, heading, link and blog_id are not printed,
        // so they never appear in logs from this method.
        return "NotificationItem{" +
                "image = '" + image + '\'' +
                ",added_date = '" + addedDate + '\'' +
                ",user_id = '" + userId + '\'' +
                ",viewed = '" + viewed + '\'' +
                ",product_id = '" + productId + '\'' +
                ",description = '" + description + '\'' +
                ",id = '" + notificationId + '\'' +
                ",title = '" + title + '\'' +
                ",type = '" + type + '\'' +
                ",order_id = '" + orderId + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
