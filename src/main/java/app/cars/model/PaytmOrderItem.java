/*
 * Gson model for the order parameters of a Paytm payment request, with each field bound to an
 * upper-case JSON key such as ORDER_ID or CHECKSUMHASH.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class PaytmOrderItem {
	@SerializedName("CUST_ID")
	public String custId;

	@SerializedName("MOBILE_NO")
	public String mobileNo;

	@SerializedName("CHANNEL_ID")
	public String channelId;

	@SerializedName("ORDER_ID")
	public String orderId;

	/**
	 * The amount is text; Gson keeps it as given, and no numeric parsing happens here.
	 */
	@SerializedName("TXN_AMOUNT")
	public String txnAmount;

	@SerializedName("CALLBACK_URL")
	public String callbackUrl;

	@SerializedName("MID")
	public String mid;

	@SerializedName("INDUSTRY_TYPE_ID")
	public String industryTypeId;

	@SerializedName("EMAIL")
	public String email;

	@SerializedName("CHECKSUMHASH")
	public String checksumHash;

	@SerializedName("WEBSITE")
	public String website;

	@Override
	public String toString() {
		// Each label is the key with only its first letter lower-cased, so ORDER_ID prints as
		// "oRDER_ID = '...'" and the labels differ from the wire keys.
		return "PaytmOrderItem{" +
				"cUST_ID = '" + custId + '\'' +
				",mOBILE_NO = '" + mobileNo + '\'' +
				",cHANNEL_ID = '" + channelId + '\'' +
				",oRDER_ID = '" + orderId + '\'' +
				",tXN_AMOUNT = '" + txnAmount + '\'' +
				",cALLBACK_URL = '" + callbackUrl + '\'' +
				",mID = '" + mid + '\'' +
				",iNDUSTRY_TYPE_ID = '" + industryTypeId + '\'' +
				",eMAIL = '" + email + '\'' +
				",cHECKSUMHASH = '" + checksumHash + '\'' +
				",wEBSITE = '" + website + '\'' +
				"}";
	}
}
