/*
 * Holds one just-launched or upcoming car record that Gson reads from JSON. Each annotated field
 * takes the value of the key named in its annotation. Every value, prices and dates included, is
 * kept as a String, so a missing key leaves null and callers must parse numbers themselves. The
 * wishlist id getter and setter echo to standard output, and direct field access skips that
 * logging.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class JustLaunchCarItem {

    @SerializedName("main_image")
    public String mainImage;

    @SerializedName("brand_name")
    public String brandName;

    @SerializedName("wishlist_id")
    public String wishlistId;

    @SerializedName("launching_date")
    public String launchingDate;

    @SerializedName("exshowroom_price")
    public String exshowroomPrice;

    @SerializedName("pro_name_comp")
    public String proNameComp;

    @SerializedName("variant_id")
    public String variantId;

    @SerializedName("model_name")
    public String modelName;

    @SerializedName("total_savings")
    public String totalSavings;

    @SerializedName("extimated_price")
    public String extimatedPrice;

    @SerializedName("upcoming")
    public String upcoming;

    @SerializedName("pro_name")
    public String proName;

    @SerializedName("extimated_price_max")
    public String extimatedPriceMax;

    /**
     * Prints the current value to standard output on every call before returning it, so frequent
     * reads fill the console.
     */
    public String getWishlistId() {
        System.out.println("getWishlistId " + wishlistId);
        return wishlistId;
    }

    /**
     * Assigns first and prints afterwards, so the logged value is the one just stored, including
     * null.
     */
    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
        System.out.println("setWishlistId " + wishlistId);
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key rather than the Java field name, and prints absent
        // values as the word null.
        return "JustLaunchCarItem{" +
                "main_image = '" + mainImage + '\'' +
                ",brand_name = '" + brandName + '\'' +
                ",wishlist_id = '" + wishlistId + '\'' +
                ",launching_date = '" + launchingDate + '\'' +
                ",exshowroom_price = '" + exshowroomPrice + '\'' +
                ",pro_name_comp = '" + proNameComp + '\'' +
                ",variant_id = '" + variantId + '\'' +
                ",model_name = '" + modelName + '\'' +
                ",total_savings = '" + totalSavings + '\'' +
                ",extimated_price = '" + extimatedPrice + '\'' +
                ",upcoming = '" + upcoming + '\'' +
                ",pro_name = '" + proName + '\'' +
                ",extimated_price_max = '" + extimatedPriceMax + '\'' +
                "}";
    }
}
