package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CarListingActivity;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

/**
 * Updates the sort and filter indicator dots first, then appends the search results.
 */
public class CarListingUpdateConsumer implements Consumer {
  public final CarListingActivity activity;
  public final boolean refresh;

  public CarListingUpdateConsumer(CarListingActivity carListingActivity, boolean b) {
    activity = carListingActivity;
    refresh = b;
  }

  @Override
  public void accept(Object o) throws Exception {
    JSONArray jsonArray = (JSONArray) o;
    // INVISIBLE rather than GONE keeps the dot's space, so the toolbar layout does not shift when
    // the dots toggle.
    if (activity.initialized) {
      // Making the sort indicator dot visible
      activity.sortSelcted.setVisibility(View.VISIBLE);
    } else {
      // Hiding the sort indicator dot
      activity.sortSelcted.setVisibility(View.INVISIBLE);
    }
    if (activity.hasActiveFilters) {
      // Making the filter indicator dot visible
      activity.filterSelected.setVisibility(View.VISIBLE);
    } else {
      // Hiding the filter indicator dot
      activity.filterSelected.setVisibility(View.INVISIBLE);
    }
    activity.appendSearchResults(jsonArray, refresh);
  }
}
