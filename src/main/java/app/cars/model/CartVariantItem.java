/*
 * Carries one booked cart variant as read from JSON, with booking, dealer, delivery, invoice and
 * brand or model identifiers, all as Strings. Identifiers such as model_id and brand_id stay text,
 * so matching them against other items needs equals on the strings rather than numeric comparison.
 * toString lists every field under its JSON key.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class CartVariantItem{

	@SerializedName("booking_amount")
	public String bookingAmount;

	@SerializedName("car_configuration_id")
	public String carConfigurationId;

	@SerializedName("city_name")
	public String cityName;

	@SerializedName("main_image")
	public String mainImage;

	@SerializedName("invoice_no")
	public String invoiceNo;

	@SerializedName("expected_delivery")
	public String expectedDelivery;

	@SerializedName("dealer")
	public String dealer;

	@SerializedName("model_id")
	public String modelId;

	@SerializedName("brand")
	public String brand;

	@SerializedName("pro_name_comp")
	public String proNameComp;

	@SerializedName("brand_id")
	public String brandId;

	@Override
 	public String toString(){
		// Each value sits between single quotes, so an empty string prints as '' while an absent
		// key prints as 'null', which keeps the two cases apart in logs.
		return 
			"CartVariantItem{" + 
			"booking_amount = '" + bookingAmount + '\'' + 
			",car_configuration_id = '" + carConfigurationId + '\'' + 
			",city_name = '" + cityName + '\'' + 
			",main_image = '" + mainImage + '\'' + 
			",invoice_no = '" + invoiceNo + '\'' + 
			",expected_delivery = '" + expectedDelivery + '\'' + 
			",dealer = '" + dealer + '\'' + 
			",model_id = '" + modelId + '\'' + 
			",brand = '" + brand + '\'' + 
			",pro_name_comp = '" + proNameComp + '\'' + 
			",brand_id = '" + brandId + '\'' + 
			"}";
		}
}
