package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import app.helpers.AnimatedImageLoader;
import e.m.d.q;
import app.cars.model.SpecificationItem;

import i.b.d.c_2;

import java.util.ArrayList;

import org.json.JSONArray;

public class CarVariantParser implements c_2 {
    public CarVariantParser(CarSelectionActivity carSelectionActivity) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONArray jsonArray = (JSONArray) o;
        ArrayList<SpecificationItem> items = new ArrayList<>();
        // The loop body is empty: parseNext must fill items and return the next index. An empty
        // array returns an empty list.
        for (int i = 0; i < jsonArray.length(); i = AnimatedImageLoader.parseNext(jsonArray, i, new q(), SpecificationItem.class, items, i, 1))
            ;
        return items;
    }
}
