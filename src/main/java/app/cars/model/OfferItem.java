/*
 * Holds one offer entry parsed from JSON by Gson, with the sort order, status and type all kept as
 * Strings.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class OfferItem {

    @SerializedName("path")
    public String path;

    @SerializedName("image")
    public String image;

    @SerializedName("variant_id")
    public String variantId;

    @SerializedName("heading")
    public String heading;

    /**
     * Filled from the JSON key id rather than from a key matching the field name.
     */
    @SerializedName("id")
    public String itemId;

    /**
     * A text value, so ordering by it compares strings unless it is parsed first: "10" sorts
     * before "9" when compared as strings.
     */
    @SerializedName("sort")
    public String sort;

    @SerializedName("type")
    public String type;

    @SerializedName("status")
    public String status;

    @Override
    public String toString() {
        return "OfferItem{" +
                "path = '" + path + '\'' +
                ",image = '" + image + '\'' +
                ",variant_id = '" + variantId + '\'' +
                ",heading = '" + heading + '\'' +
                ",id = '" + itemId + '\'' +
                ",sort = '" + sort + '\'' +
                ",type = '" + type + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
