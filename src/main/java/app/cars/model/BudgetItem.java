/*
 * Gson model for one budget option with its id, budget text and status, plus a selected flag.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class BudgetItem {
    @SerializedName("added_date")
    public String addedDate;

    @SerializedName("id")
    public String id;

    @SerializedName("budget")
    public String budget;

    @SerializedName("status")
    public String status;

    /**
     * Starts false for each new instance, has no JSON name mapping and is left out of toString.
     */
    public boolean selected=false;

    @Override
    public String toString() {
        return "BudgetItem{" +
                "added_date = '" + addedDate + '\'' +
                ",id = '" + id + '\'' +
                ",budget = '" + budget + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
