/*
 * Requests more cars with the activity's current filters each time the nested scroll view sits
 * exactly at its bottom edge, and logs the event.
 */
package app.ui.handlers;

import androidx.core.widget.NestedScrollView;

import com.talrenex.app.activities.common.CarListingActivity;

import app.util.AppUtils;

public class CarListingScrollListener implements NestedScrollView.OnScrollChangeListener {

  public final CarListingActivity activity;

  public CarListingScrollListener(CarListingActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // The bottom is where scrollY equals child height minus viewport height, so a 2400 px child in
    // a 1600 px view fires at exactly 800.
    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
      activity.fetchCars(activity.collectFilters(),true,false);
      AppUtils.logChunked(activity.getClass(),"Scrolled to bottom");
    }
  }
}
