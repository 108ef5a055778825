/*
 * On each emission, ignores the value and shifts the activity's page window forward ten items, so
 * pageStart takes the old pageEnd, e.g. 20..30 becomes 30..40.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Consumer;

public class CarListingPageConsumer implements Consumer {
  public final CarListingActivity activity;

  public CarListingPageConsumer(CarListingActivity carListingActivity) {
    activity = carListingActivity;
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.pageStart = activity.pageEnd;
    activity.pageEnd = activity.pageStart + 10;
  }
}
