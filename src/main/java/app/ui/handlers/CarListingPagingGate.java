/*
 * Paging listener that requests the next page with the current filters, then answers with the
 * activity's canLoadMore flag as it stands when fetchCars returns.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import app.util.AppUtils;

public class CarListingPagingGate implements app.adapter.LoadMoreAdapter.LoadMoreListener {
    public final CarListingActivity activity;

    public CarListingPagingGate(CarListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canLoadMore() {
        AppUtils.logChunked(activity.getClass(), "Loading more data...");
        activity.fetchCars(activity.collectFilters(), true, false);
        return activity.canLoadMore;
    }
}
