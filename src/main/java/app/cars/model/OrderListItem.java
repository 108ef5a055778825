/*
 * Gson data holder for one order row. Most fields are Strings filled from the JSON key in their
 * @SerializedName. Six are declared Object, so their Java type depends on what the JSON sends.
 * Three getters expose the delivery estimate, invoice number and status; the other fields are read
 * directly.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class OrderListItem{

	/**
	 * As an Object field, Gson picks the type from the JSON value: a number becomes a Double, a
	 * string stays a String, a JSON object becomes a map, and null stays null. For example, 450000
	 * arrives as 450000.0, so callers must check the type before casting.
	 */
	@SerializedName("onroad_price")
	public Object onroadPrice;

	@SerializedName("road_tax")
	public Object roadTax;

	@SerializedName("total_benefits")
	public Object totalBenefits;

	@SerializedName("added_date")
	public String addedDate;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("invoice_no")
	public String invoiceNo;

	@SerializedName("status_color")
	public String statusColor;

	@SerializedName("expected_delivery")
	public String expectedDelivery;

	@SerializedName("comp_insurance")
	public Object compInsurance;

	/**
	 * This is a separate key from onroad_price above; it is read from on_road_price and kept as a
	 * String, so both may be present with different contents.
	 */
	@SerializedName("on_road_price")
	public String onRoadPrice;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	@SerializedName("order_status")
	public String orderStatus;

	@SerializedName("city_name")
	public Object cityName;

	@SerializedName("user_id")
	public String userId;

	@SerializedName("product_id")
	public String productId;

	@SerializedName("paid_amount")
	public String paidAmount;

	@SerializedName("handling_price")
	public Object handlingPrice;

	@SerializedName("order_id")
	public String orderId;

	@SerializedName("configuration_id")
	public String configurationId;

	public String getExpectedDelivery(){
		return expectedDelivery;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	/**
	 * Object fields print through their own toString, so a numeric price appears as, for example,
	 * '450000.0' rather than '450000'.
	 */
	@Override
 	public String toString(){
		return 
			"OrderListItem{" + 
			"onroad_price = '" + onroadPrice + '\'' +
			",road_tax = '" + roadTax + '\'' +
			",total_benefits = '" + totalBenefits + '\'' +
			",added_date = '" + addedDate + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",invoice_no = '" + invoiceNo + '\'' + 
			",status_color = '" + statusColor + '\'' + 
			",expected_delivery = '" + expectedDelivery + '\'' + 
			",comp_insurance = '" + compInsurance + '\'' +
			",on_road_price = '" + onRoadPrice + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			",order_status = '" + orderStatus + '\'' + 
			",city_name = '" + cityName + '\'' +
			",user_id = '" + userId + '\'' + 
			",product_id = '" + productId + '\'' + 
			",paid_amount = '" + paidAmount + '\'' + 
			",handling_price = '" + handlingPrice + '\'' +
			",order_id = '" + orderId + '\'' + 
			",configuration_id = '" + configurationId + '\'' + 
			"}";
		}
}
