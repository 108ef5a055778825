/*
 * Holds one recently viewed entry that Gson parses from JSON, with every value, including the
 * date, kept as a String.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class LastViewedItem {
    @SerializedName("variant_id")
    public String variantId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("main_image")
    public String mainImage;

    /**
     * Gson reads and writes this field under the key id rather than under its Java name, so JSON
     * lookups must use id.
     */
    @SerializedName("id")
    public String itemId;

    @SerializedName("pro_name_comp")
    public String proNameComp;

    @Override
    public String toString() {
        return "LastViewedItem{" +
                "variant_id = '" + variantId + '\'' +
                ",user_id = '" + userId + '\'' +
                ",added_date = '" + addedDate + '\'' +
                ",main_image = '" + mainImage + '\'' +
                ",id = '" + itemId + '\'' +
                ",pro_name_comp = '" + proNameComp + '\'' +
                "}";
    }
}
