/*
 * Gson-mapped pair of a variant id and its deal-of-month image string, read from the JSON keys
 * named below.
 */
package app.cars.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealOfMonthItem {


    @SerializedName("variant_id")
    @Expose
    public String variantId;
    @SerializedName("deal_of_month_image")
    @Expose
    public String dealOfMonthImage;

}
