/*
 * RxJava consumer that rebuilds the transmission segment group from a JSON array, adding one radio
 * button per entry.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import app.common.StringUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

public class TransmissionTypeConsumer implements Consumer {

    public final CarSelectionActivity activity;

    public void accept(Object obj) throws Exception {
        JSONArray jSONArray = (JSONArray) obj;
        // Removing the old views first stops buttons from piling up across emissions. An empty
        // array leaves the group empty.
        this.activity.transmissionSelectionSegmentGroup.removeAllViews();
        for (int i = 0; i < jSONArray.length(); i++) {
            CarSelectionActivity carSelectionActivity = this.activity;
            // Each entry needs tramission_type for the label and variant_id as an int id, or
            // getString or getInt throws JSONException.
            StringUtils.addRadioButton(carSelectionActivity, carSelectionActivity.transmissionSelectionSegmentGroup, jSONArray.getJSONObject(i).getString("tramission_type"), jSONArray.getJSONObject(i).getInt("variant_id"));
        }
    }

    public TransmissionTypeConsumer(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }
}
