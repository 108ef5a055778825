/*
 * Holds one document record carrying a car configuration id and an invoice number, read from JSON
 * by Gson with all values as Strings.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class ODDocumentItem {

    @SerializedName("car_configuration_id")
    public String carConfigurationId;

    @SerializedName("image")
    public String image;

    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("invoice_no")
    public String invoiceNo;

    /**
     * Filled from the JSON key id; car_configuration_id and invoice_no are separate keys held
     * alongside it.
     */
    @SerializedName("id")
    public String documentId;

    @SerializedName("type")
    public String type;

    @Override
    public String toString() {
        return "ODDocumentItem{" +
                "car_configuration_id = '" + carConfigurationId + '\'' +
                ",image = '" + image + '\'' +
                ",added_date = '" + addedDate + '\'' +
                ",invoice_no = '" + invoiceNo + '\'' +
                ",id = '" + documentId + '\'' +
                ",type = '" + type + '\'' +
                "}";
    }
}
