/*
 * RxJava consumer that replaces the contents of the activity's brand adapter with an emitted brand
 * list.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CarSelectionListConsumer implements Consumer {
    public final CarSelectionActivity activity;
    public CarSelectionListConsumer(CarSelectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object value) throws Exception {
        List list = (List) value;
        // Clearing first stops a repeated emission from duplicating brands.
        activity.brandAdapter.clearItems(false);
        activity.brandAdapter.items.addAll(list);
        activity.brandAdapter.allItems.addAll(list);
        // A single notifyDataSetChanged, run after both lists are filled, redraws the whole list.
        activity.brandAdapter.notifyDataSetChanged();
    }
}
