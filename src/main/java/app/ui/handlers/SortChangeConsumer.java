/*
 * Applies the sort order chosen in the car listing. The consumer closes the loading dialog, labels
 * the sort text view from the activity's sortOrder code and refetches the cars with the current
 * filters.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import ext.dialogs.alert.core.AlertDialog2;

import io.reactivex.functions.Consumer;

public class SortChangeConsumer implements Consumer<Object> {
    public final CarListingActivity activity;
    public final AlertDialog2 loader;

    public SortChangeConsumer(CarListingActivity activity, AlertDialog2 loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void accept(Object o) throws Exception {
        loader.dismiss();
        // The codes "1" to "4" match the ones SortRadioListener writes. Any other code leaves both
        // the label and the initialized flag unchanged, and a null sortOrder throws
        // NullPointerException.
        if (activity.sortOrder.equals("1")) {
            activity.sortTextView.setText("High to Low");
            activity.initialized = true;
        } else if (activity.sortOrder.equals("2")) {
            activity.sortTextView.setText("Low to High");
            activity.initialized = true;
        } else if (activity.sortOrder.equals("3")) {
            activity.sortTextView.setText("Popularity");
            activity.initialized = true;
        } else if (activity.sortOrder.equals("4")) {
            activity.sortTextView.setText("Latest");
            // Only "Latest" clears initialized; the other three orders set it.
            activity.initialized = false;
        }
        // The fetch runs after every event, whichever branch was taken, so an unknown code still
        // refetches with the old label.
        activity.fetchCars(activity.collectFilters(), false, false);
    }
}
