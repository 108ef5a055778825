/*
 * Holds one wishlist entry read from JSON by Gson, carrying a user id, a product id and a wishlist
 * id, all as Strings.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class WishlistItem {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("main_image")
    public String mainImage;

    @SerializedName("product_id")
    public String productId;

    /**
     * A distinct key from product_id; the two can hold different values, so match entries on the
     * one the caller actually needs.
     */
    @SerializedName("wishlist_id")
    public String wishlistId;

    @SerializedName("pro_name_comp")
    public String proNameComp;

    @SerializedName("status")
    public String status;

    @Override
    public String toString() {
        // Includes every mapped key, printing null for any key the response omitted.
        return "WishlistItem{" +
                "user_id = '" + userId + '\'' +
                ",added_date = '" + addedDate + '\'' +
                ",main_image = '" + mainImage + '\'' +
                ",product_id = '" + productId + '\'' +
                ",wishlist_id = '" + wishlistId + '\'' +
                ",pro_name_comp = '" + proNameComp + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
