/*
 * An Rx mapping step that turns a JSONArray into an ArrayList of SpecificationItem. The
 * constructor keeps nothing.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import app.helpers.AnimatedImageLoader;
import com.google.gson.Gson;
import app.cars.model.SpecificationItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import org.json.JSONArray;

public class CarVariantParser implements Function {
    public CarVariantParser(CarSelectionActivity carSelectionActivity) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONArray jsonArray = (JSONArray) o;
        ArrayList<SpecificationItem> items = new ArrayList<>();
        // The loop has no body, and all progress comes from parseNext. It receives the array, the
        // index, a new Gson, the target class, the output list and a step of 1, and it returns the
        // next index. An empty array skips the call and returns an empty list.
        for (int i = 0; i < jsonArray.length(); i = AnimatedImageLoader.parseNext(jsonArray, i, new Gson(), SpecificationItem.class, items, i, 1))
            ;
        return items;
    }
}
