/*
 * Gson-mapped banner group: a list of deal-of-month image items plus one background image string.
 */
package app.cars.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerGroup {


    @SerializedName("images")
    @Expose
    public List<DealOfMonthItem> images = null;
    @SerializedName("bg_images")
    @Expose
    public String bgImages;

}
