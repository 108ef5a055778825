/*
 * Describes one selectable type choice parsed from JSON, plus a local selected flag for whatever
 * list shows it.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class MakeTypeItem {

    @SerializedName("image")
    public String image;

    @SerializedName("category_id")
    public String categoryId;

    @SerializedName("pro_type_name")

    public String proTypeName;

    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("pro_type_id")
    public String proTypeId;

    /**
     * Has no annotation, so Gson matches it to a JSON key named selected if one is present; it
     * starts false, and toString leaves it out.
     */
    public boolean selected = false;

    public String getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "MakeTypeItem{" +
                "image = '" + image + '\'' +
                ",category_id = '" + categoryId + '\'' +
                ",pro_type_name = '" + proTypeName + '\'' +
                ",added_date = '" + addedDate + '\'' +
                ",pro_type_id = '" + proTypeId + '\'' +
                "}";
    }
}
