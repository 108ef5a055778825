/*
 * Selects a single filter group in the car listing. The callback clears every group's selected
 * flag, marks the chosen group, refreshes the primary adapter and asks the activity to show that
 * group's items.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import app.ui.callbacks.IntCallback;

public class CarSelectionListener implements IntCallback {
    public final CarListingActivity activity;

    public CarSelectionListener(CarListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndex(int position) {
        for (int i = 0; i < activity.filterGroups.size(); i++) {
            activity.filterGroups.get(i).selected = false;
        }
        // An out-of-range position throws here, after all flags are already false.
        activity.filterGroups.get(position).selected = true;
        activity.primaryFilterAdapter.notifyDataSetChanged();
        activity.showSubFilter(position, activity.filterGroups.get(position).items);
    }
}
