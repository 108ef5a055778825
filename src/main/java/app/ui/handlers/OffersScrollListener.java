/*
 * Loads the next page of offers when a downward scroll reaches the end of the grid while the
 * activity still reports that more offers exist.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.activities.common.OffersActivity;

public class OffersScrollListener extends RecyclerView.OnScrollListener {
  public final OffersActivity activity;

  public OffersScrollListener(OffersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int lastVisibleItem, totalItemCount;
    if (OffersActivity.getHasMore(activity) && dy > 0) { //check for scroll down

      lastVisibleItem = OffersActivity.getGridLayoutManager(activity).getChildCount();
      totalItemCount = OffersActivity.getGridLayoutManager(activity).getItemCount();

      // getChildCount counts attached children, not a position, so adding the first visible
      // position gives the end: 6 children from position 14 of 20 items sums to 20 and fires.
      if ((lastVisibleItem + OffersActivity.getGridLayoutManager(activity).findFirstVisibleItemPosition()) >= totalItemCount) {
        // hasMore is cleared before the load, so later scroll events skip loading until it is set
        // true again.
        OffersActivity.setHasMore(activity, false);
        activity.loadOffers(true);
      }
    }
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

  }
}
