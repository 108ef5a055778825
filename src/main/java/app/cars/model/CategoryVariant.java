/*
 * Pairs a variant id with a category image; @Expose only takes effect when Gson is built to
 * exclude fields without it.
 */
package app.cars.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryVariant {
    @Expose
    @SerializedName("variant_id")
    public String variantId;

    @Expose
    @SerializedName("category_image")
    public String categoryImage;
}
