/*
 * Watches downward scrolling of the variant list. When the end of the list comes into view while
 * the activity's canLoadMore flag is set, it clears the flag and shows a no more variants message.
 * SortResultConsumer sets the flag again.
 */
package app.account.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.activities.account.ViewAllVariantActivity;

import app.util.AppUtils;
import app.common.StringUtils;

public class VariantScrollListener extends RecyclerView.OnScrollListener {
    public final ViewAllVariantActivity activity;
    public final LinearLayoutManager layoutManager;

    public VariantScrollListener(ViewAllVariantActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can reach the end of the list
        if (dy > 0) {
            // The activity fields store the visible child count, the total item count and the
            // first visible position, in that order.
            activity.filterUnusedIndex2 = layoutManager.getChildCount();
            activity.filterUnusedIndex3 = layoutManager.getItemCount();
            activity.filterUnusedIndex1 = layoutManager.findFirstVisibleItemPosition();
            if (ViewAllVariantActivity.canLoadMoreFor(activity)) {
                // The end is reached when visible plus first position covers the total. For
                // example, 5 visible from position 15 with 20 items gives 20 >= 20.
                if (  (activity.filterUnusedIndex2 + activity.filterUnusedIndex1) >=
                        activity.filterUnusedIndex3) {
                    // The flag is cleared before the message, so further scrolling shows nothing
                    // until the flag is set again.
                    ViewAllVariantActivity.setCanLoadMore(activity,false);
                    AppUtils.logChunked(VariantScrollListener.class," onScrolled= ");

                    StringUtils.showMessage(activity, "no more variant to show");

                }
            }
        }

    }


}
