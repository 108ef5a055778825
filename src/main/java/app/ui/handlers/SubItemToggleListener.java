/*
 * Flips the selection of one sub-filter tag in the car listing and redraws the secondary filter
 * list. The list passed in is written back into the filter group at groupIndex, so that group
 * holds the changed tags.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import app.ui.callbacks.IntCallback;
import app.cars.model.TagItem;
import app.util.AppUtils;

import java.util.List;

public class SubItemToggleListener implements IntCallback {
    public final CarListingActivity activity;
    public final List items;
    public final int groupIndex;

    public SubItemToggleListener(CarListingActivity activity, List items, int groupIndex) {
        this.activity = activity;
        this.items = items;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onIndex(int position) {
        ((TagItem) items.get(position)).selected = !((TagItem) items.get(position)).selected;
        activity.filterGroups.get(groupIndex).items = items;
        AppUtils.logNamedChunked(activity.getClass() + " inflateSubRecycler ", position + " " + ((TagItem) items.get(position)).selected);
        // The second log reads the flag back through filterGroups, which shows whether the group
        // now holds the same list.
        AppUtils.logNamedChunked(activity.getClass() + " inflateSubRecycler ", position + " " + activity.filterGroups.get(groupIndex).items.get(position).selected);
        activity.secondaryFilterAdapter.notifyDataSetChanged();
    }
}
