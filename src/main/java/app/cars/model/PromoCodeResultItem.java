/*
 * Gson model for one promo-code result: every field, including dates, counts, amounts and ids, is
 * a String taken verbatim from the JSON key in its @SerializedName, and toString prints all
 * twenty-six fields in declaration order.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PromoCodeResultItem {
    /**
     * The start and end dates are plain text; any validity check must parse them itself, because
     * this class defines no date format.
     */
    @SerializedName("end_date")
    public String endDate;

    @SerializedName("color")
    public String color;

    @SerializedName("fuel")
    public String fuel;

    /**
     * Coupon counts come as text, for example no_of_coupon "5" and coupon_used "2"; the remaining
     * count of 3 can be worked out only after parsing both.
     */
    @SerializedName("no_of_coupon")
    public String noOfCoupon;

    @SerializedName("coupon_image")
    public String couponImage;

    @SerializedName("price_range")
    public String priceRange;

    @SerializedName("description")
    public String description;

    @SerializedName("type")
    public String type;

    @SerializedName("variant_id")
    public String variantId;

    @SerializedName("coupon_id")
    public String couponId;

    @SerializedName("category_id")
    public String categoryId;

    /**
     * This is held as text like the other numbers here; parse it before using it in any price
     * calculation.
     */
    @SerializedName("amount_percent")
    public String amountPercent;

    @SerializedName("faq")
    public String faq;

    @SerializedName("body_type")
    public String bodyType;

    @SerializedName("start_date")
    public String startDate;

    /**
     * The JSON key is literally on, and Gson binds it like any other name.
     */
    @SerializedName("on")
    public String on;

    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("model_id")
    public String modelId;

    @SerializedName("coupon_material")
    public String couponMaterial;

    @SerializedName("brand_id")
    public String brandId;

    /**
     * Gson needs the key text exactly, so {"coupn_code":"X"} fills coupnCode, while a coupon_code
     * key would be skipped and leave the field null.
     */
    @SerializedName("coupn_code")
    public String coupnCode;

    @SerializedName("comment")
    public String comment;

    @SerializedName("coupon_used")
    public String couponUsed;

    @SerializedName("coupon_type")
    public String couponType;

    @SerializedName("city_id")
    public String cityId;

    @SerializedName("status")
    public String status;

    @Override
    public String toString() {
        // Unset fields appear as 'null', so the output contains ",faq = 'null'" when the response
        // has no faq key.
        return "PromoCodeResultItem{" +
                "end_date = '" + endDate + '\'' +
                ",color = '" + color + '\'' +
                ",fuel = '" + fuel + '\'' +
                ",no_of_coupon = '" + noOfCoupon + '\'' +
                ",coupon_image = '" + couponImage + '\'' +
                ",price_range = '" + priceRange + '\'' +
                ",description = '" + description + '\'' +
                ",type = '" + type + '\'' +
                ",variant_id = '" + variantId + '\'' +
                ",coupon_id = '" + couponId + '\'' +
                ",category_id = '" + categoryId + '\'' +
                ",amount_percent = '" + amountPercent + '\'' +
                ",faq = '" + faq + '\'' +
                ",body_type = '" + bodyType + '\'' +
                ",start_date = '" + startDate + '\'' +
                ",on = '" + on + '\'' +
                ",added_date = '" + addedDate + '\'' +
                ",model_id = '" + modelId + '\'' +
                ",coupon_material = '" + couponMaterial + '\'' +
                ",brand_id = '" + brandId + '\'' +
                ",coupn_code = '" + coupnCode + '\'' +
                ",comment = '" + comment + '\'' +
                ",coupon_used = '" + couponUsed + '\'' +
                ",coupon_type = '" + couponType + '\'' +
                ",city_id = '" + cityId + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
