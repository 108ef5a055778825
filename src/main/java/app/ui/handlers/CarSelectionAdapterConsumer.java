/*
 * RxJava consumer that appends an emitted list of models to the activity's model adapter and then
 * refreshes it.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CarSelectionAdapterConsumer implements Consumer {
    public final CarSelectionActivity activity;
    public CarSelectionAdapterConsumer(CarSelectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object brandsRespObj) throws Exception {
        List modelsList = (List) brandsRespObj;
        // Nothing is cleared first, so each emission adds to the rows already there. items and
        // allItems receive the same elements.
        activity.modelAdapter.items.addAll(modelsList);
        activity.modelAdapter.allItems.addAll(modelsList);
        activity.modelAdapter.notifyDataSetChanged();
    }
}
