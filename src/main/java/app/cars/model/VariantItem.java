/*
 * Gson model for a car variant's prices, fuel and transmission type, insurance and benefits; three
 * getters expose single fields, and toString returns only the pro_name_comp value.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class VariantItem {
	@SerializedName(value = "comp_insurance")
	public String compInsurance;

	/**
	 * Filled only from the key tramission_type exactly as written; getTransmissionType returns
	 * this field.
	 */
	@SerializedName(value = "tramission_type")
	public String transmissionType;

	@SerializedName(value = "pro_name_comp")
	public String proNameComp;

	@SerializedName(value = "fuel_type")
	public String fuelType;

	@SerializedName(value = "refundable_amount")
	public String refundableAmount;

	@SerializedName(value = "handling_price")
	public String handlingPrice;

	@SerializedName("variant_id")
	public String variantId;

	@SerializedName("pro_name")
	public String proName;

	@SerializedName(value = "exshowroom_price")
	public String exshowroomPrice;

	/**
	 * The only field that is not a String; Gson converts the value under this key into a
	 * VariantBenefits.
	 */
	@SerializedName(value = "variant_benefits")
	public VariantBenefits variantBenefits;

	@SerializedName("total_benefits")
	public String totalBenefits;

	@SerializedName("road_tax")
	public String roadTax;

	public String getExshowroomPrice() {
		return exshowroomPrice;
	}

	public String getFuelType() {
		return fuelType;
	}

	public String getTransmissionType() {
		return transmissionType;
	}

	@Override
	public String toString() {
		return proNameComp;
	}
}
