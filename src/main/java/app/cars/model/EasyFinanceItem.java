/*
 * Gson-mapped pair of a variant id and its easy-finance image string, read from snake_case JSON
 * keys.
 */
package app.cars.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EasyFinanceItem {


    @SerializedName("variant_id")
    @Expose
    public String variantId;
    @SerializedName("easy_finance_image")
    @Expose
    public String easyFinanceImage;

}
