/*
 * Holds the full detail record for one car configuration, read from JSON by Gson, with each
 * annotated field taking the value of the named key. Every amount, price, tax and discount is
 * stored as a String, so a missing key yields null and callers must parse before any sum. Several
 * keys come in pairs, an option and its price, held as independent fields with nothing here tying
 * them together. toString dumps every mapped field for logging.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class ODModelDetailsItem {

    /**
     * Ids such as shipping, finance, coupon and variant are kept as text exactly as received;
     * nothing here checks that they refer to existing records.
     */
    @SerializedName("shipping_id")
    public String shippingId;

    /**
     * Raw text amount; Integer.parseInt or Double.parseDouble throws on null or non-numeric text,
     * so guard before converting.
     */
    @SerializedName("road_tax")
    public String roadTax;

    /**
     * Paired by name with standard_accessory_kit below; the two are read independently, so one can
     * be present while the other is null.
     */
    @SerializedName("standard_accessory_kit_price")
    public String standardAccessoryKitPrice;

    @SerializedName("color")
    public String color;

    @SerializedName("main_image")
    public String mainImage;

    @SerializedName("comp_insurance")
    public String compInsurance;

    @SerializedName("mnc_ex_price")
    public String mncExPrice;

    /**
     * A separate key from order_status; this class does not derive either one from the other.
     */
    @SerializedName("status_color")
    public String statusColor;

    @SerializedName("finance_id")
    public String financeId;

    @SerializedName("total_saving")
    public String totalSaving;

    /**
     * Paired with road_side_assistant further down in the same way as the accessory kit pair.
     */
    @SerializedName("road_side_assistant_price")
    public String roadSideAssistantPrice;

    @SerializedName("order_status")
    public String orderStatus;

    @SerializedName("variant_id")
    public String variantId;

    @SerializedName("coupon_id")
    public String couponId;

    @SerializedName("zero_depreciation")
    public String zeroDepreciation;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("mnc_total_benefits")
    public String mncTotalBenefits;

    @SerializedName("emi_ex_show_room_price")
    public String emiExShowRoomPrice;

    @SerializedName("mnc_refundable_booking_amount")
    public String mncRefundableBookingAmount;

    @SerializedName("book_type")
    public String bookType;

    /**
     * Gson matches key names case-sensitively, so the JSON must spell main_City with the capital C
     * for this field to be filled.
     */
    @SerializedName("main_City")
    public String mainCity;

    /**
     * main_onroad_price, mnc_on_road_price and on_road_price are three separate keys; this class
     * neither chooses between them nor computes one from another.
     */
    @SerializedName("main_onroad_price")
    public String mainOnroadPrice;

    @SerializedName("mnc_on_road_price")
    public String mncOnRoadPrice;

    @SerializedName("coupon")
    public String coupon;

    @SerializedName("exchange_bonus")
    public String exchangeBonus;

    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("invoice_no")
    public String invoiceNo;

    @SerializedName("road_side_assistant")
    public String roadSideAssistant;

    @SerializedName("expected_delivery")
    public String expectedDelivery;

    @SerializedName("on_road_price")
    public String onRoadPrice;

    @SerializedName("mnc_extra_options")
    public String mncExtraOptions;

    /**
     * Like the on-road prices, the main, mnc and emi ex-showroom prices are distinct keys held
     * side by side.
     */
    @SerializedName("main_ex_show_room_price")
    public String mainExShowRoomPrice;

    @SerializedName("pro_name_comp")
    public String proNameComp;

    @SerializedName("car_configuration_id")
    public String carConfigurationId;

    @SerializedName("loyality_bonus")
    public String loyalityBonus;

    @SerializedName("standard_accessory_kit")
    public String standardAccessoryKit;

    @SerializedName("extended_warranty")
    public String extendedWarranty;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("mnc_emi")
    public String mncEmi;

    @SerializedName("handling_price")
    public String handlingPrice;

    @SerializedName("corporate_discount")
    public String corporateDiscount;

    @SerializedName("coupon_discount")
    public String couponDiscount;

    /**
     * Raw text like the other charges; nothing here parses or totals it.
     */
    @SerializedName("lbt")
    public String lbt;


    @Override
    public String toString() {
        // Prints every field in declaration order, labelled with its JSON key, and writes null for
        // absent values.
        return "ODModelDetailsItem{" +
                "shipping_id = '" + shippingId + '\'' +

                ",road_tax = '" + roadTax + '\'' +
                ",standard_accessory_kit_price = '" + standardAccessoryKitPrice + '\'' +
                ",color = '" + color + '\'' +
                ",main_image = '" + mainImage + '\'' +
                ",comp_insurance = '" + compInsurance + '\'' +
                ",mnc_ex_price = '" + mncExPrice + '\'' +
                ",status_color = '" + statusColor + '\'' +
                ",finance_id = '" + financeId + '\'' +
                ",total_saving = '" + totalSaving + '\'' +
                ",road_side_assistant_price = '" + roadSideAssistantPrice + '\'' +
                ",order_status = '" + orderStatus + '\'' +
                ",variant_id = '" + variantId + '\'' +
                ",coupon_id = '" + couponId + '\'' +
                ",zero_depreciation = '" + zeroDepreciation + '\'' +
                ",product_id = '" + productId + '\'' +
                ",mnc_total_benefits = '" + mncTotalBenefits + '\'' +
                ",emi_ex_show_room_price = '" + emiExShowRoomPrice + '\'' +
                ",mnc_refundable_booking_amount = '" + mncRefundableBookingAmount + '\'' +
                ",book_type = '" + bookType + '\'' +
                ",main_City = '" + mainCity + '\'' +
                ",main_onroad_price = '" + mainOnroadPrice + '\'' +
                ",mnc_on_road_price = '" + mncOnRoadPrice + '\'' +
                ",coupon = '" + coupon + '\'' +
                ",exchange_bonus = '" + exchangeBonus + '\'' +
                ",added_date = '" + addedDate + '\'' +
                ",invoice_no = '" + invoiceNo + '\'' +
                ",road_side_assistant = '" + roadSideAssistant + '\'' +
                ",expected_delivery = '" + expectedDelivery + '\'' +
                ",on_road_price = '" + onRoadPrice + '\'' +
                ",mnc_extra_options = '" + mncExtraOptions + '\'' +
                ",main_ex_show_room_price = '" + mainExShowRoomPrice + '\'' +
                ",pro_name_comp = '" + proNameComp + '\'' +
                ",car_configuration_id = '" + carConfigurationId + '\'' +
                ",loyality_bonus = '" + loyalityBonus + '\'' +
                ",standard_accessory_kit = '" + standardAccessoryKit + '\'' +
                ",extended_warranty = '" + extendedWarranty + '\'' +
                ",user_id = '" + userId + '\'' +
                ",mnc_emi = '" + mncEmi + '\'' +
                ",handling_price = '" + handlingPrice + '\'' +
                ",corporate_discount = '" + corporateDiscount + '\'' +
                ",coupon_discount = '" + couponDiscount + '\'' +
                ",lbt = '" + lbt + '\'' +
                "}";
    }
}
