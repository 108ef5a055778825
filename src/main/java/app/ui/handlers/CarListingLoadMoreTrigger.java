/*
 * Paging listener for the car listing: each time the adapter asks, it logs, requests the next page
 * with the current filters and always answers true.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import app.util.AppUtils;

public class CarListingLoadMoreTrigger implements app.adapter.LoadMoreAdapter.LoadMoreListener {
    public final CarListingActivity activity;

    public CarListingLoadMoreTrigger(CarListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canLoadMore() {
        AppUtils.logChunked(activity.getClass(), "Loading more data...");
        activity.fetchCars(activity.collectFilters(), true, false);
        return true;
    }
}
