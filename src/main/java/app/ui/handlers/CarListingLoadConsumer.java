/*
 * Advances the activity's paging window by one page of ten whenever the stream emits, ignoring the
 * emitted value: pageStart 0 and pageEnd 10 become 10 and 20.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Consumer;

public class CarListingLoadConsumer implements Consumer {
  public final CarListingActivity activity;

  public CarListingLoadConsumer(CarListingActivity carListingActivity) {
    activity = carListingActivity;
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.pageStart = activity.pageEnd;
    activity.pageEnd = activity.pageStart + 10;
  }
}
