/*
 * Holds one history entry for a car configuration, read from JSON by Gson, with the status and
 * details kept as raw text.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class ODHistoryItem {

    @SerializedName("car_configuration_id")
    public String carConfigurationId;

    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("invoice_no")
    public String invoiceNo;

    @SerializedName("details")
    public String details;

    /**
     * Gson fills this from the key id, so the Java field name does not appear in the JSON.
     */
    @SerializedName("id")
    public String historyId;

    @SerializedName("status")
    public String status;

    @Override
    public String toString() {
        return "ODHistoryItem{" +
                "car_configuration_id = '" + carConfigurationId + '\'' +
                ",added_date = '" + addedDate + '\'' +
                ",invoice_no = '" + invoiceNo + '\'' +
                ",details = '" + details + '\'' +
                ",id = '" + historyId + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }


}
