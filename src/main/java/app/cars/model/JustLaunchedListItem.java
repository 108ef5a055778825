/*
 * Holds one entry of a just-launched car list parsed by Gson, which maps each annotated JSON key
 * onto a public String field. Prices, benefit totals and percentages all stay as text, so null
 * appears when a key is absent and any arithmetic needs parsing by the caller. Only the wishlist
 * id has an accessor, and it is read-only; other code reads or writes the fields directly.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class JustLaunchedListItem {

    @SerializedName("mnc_exshowroom_price")
    public String mncExshowroomPrice;

    /**
     * Kept as raw text like the other amounts; nothing here checks that it is numeric before use.
     */
    @SerializedName("total_benefits_perc")
    public String totalBenefitsPerc;

    @SerializedName("total_benefits")
    public String totalBenefits;

    @SerializedName("main_image")
    public String mainImage;

    @SerializedName("brand_name")
    public String brandName;

    @SerializedName("model_id")
    public String modelId;

    @SerializedName("exshowroom_price")
    public String exshowroomPrice;

    @SerializedName("pro_name_comp")
    public String proNameComp;

    @SerializedName("brand_id")
    public String brandId;

    @SerializedName("variant_id")
    public String variantId;

    @SerializedName("just_launch")
    public String justLaunch;

    @SerializedName("model_name")
    public String modelName;

    @SerializedName("total_savings")
    public String totalSavings;

    @SerializedName("usr_total")
    public String usrTotal;

    @SerializedName("pro_name")
    public String proName;

    @SerializedName("wishlist_id")
    public String wishlistId;

    /**
     * A plain read with no logging, unlike the matching getter in JustLaunchCarItem; there is no
     * setter, so writes go straight to the public field.
     */
    public String getWishlistId() {
        return wishlistId;
    }

    @Override
    public String toString() {
        // Lists every mapped key except wishlist_id, so that value never appears in logged output
        // from this method.
        return "JustLaunchedListItem{" +
                "mnc_exshowroom_price = '" + mncExshowroomPrice + '\'' +
                ",total_benefits_perc = '" + totalBenefitsPerc + '\'' +
                ",total_benefits = '" + totalBenefits + '\'' +
                ",main_image = '" + mainImage + '\'' +
                ",brand_name = '" + brandName + '\'' +
                ",model_id = '" + modelId + '\'' +
                ",exshowroom_price = '" + exshowroomPrice + '\'' +
                ",pro_name_comp = '" + proNameComp + '\'' +
                ",brand_id = '" + brandId + '\'' +
                ",variant_id = '" + variantId + '\'' +
                ",just_launch = '" + justLaunch + '\'' +
                ",model_name = '" + modelName + '\'' +
                ",total_savings = '" + totalSavings + '\'' +
                ",usr_total = '" + usrTotal + '\'' +
                ",pro_name = '" + proName + '\'' +
                "}";
    }
}
