/*
 * RxJava mapping function that turns a JSON array of variant objects into a list of
 * VariantSummaryItem in array order.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import app.cars.model.VariantSummaryItem;

import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import org.json.JSONArray;

public class VariantListMapper implements Function {
    public VariantListMapper(CarSelectionActivity activity) {

    }

    public Object apply(Object obj) throws Exception {
        JSONArray jSONArray = (JSONArray) obj;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            // Each element is turned back into JSON text and parsed by a new Gson. An empty array
            // gives an empty list.
            arrayList.add(new Gson().fromJson(jSONArray.getJSONObject(i).toString(), VariantSummaryItem.class));
        }
        return arrayList;
    }
}
