/*
 * Runs after a sort choice is confirmed. It closes the sort dialog, labels the sort text to match
 * the stored order code and sets filtersEnabled. It then resets paging and empties the shown
 * variant list.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.ViewAllVariantActivity;

import ext.dialogs.alert.core.AlertDialog2;

import io.reactivex.functions.Consumer;

public class SortResultConsumer implements Consumer<Object> {
    public final ViewAllVariantActivity activity;
    public final AlertDialog2 callback;

    public SortResultConsumer(ViewAllVariantActivity activity, AlertDialog2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        callback.dismiss();
        // Codes 1 to 3 set filtersEnabled, which VariantListConsumer uses to show sortSelected,
        // and code 4 clears it. An unknown code changes neither the label nor the flag.
        if (ViewAllVariantActivity.getSortOrder(activity).equals("2")) {
            activity.sortTextView.setText("High to Low");
            activity.filtersEnabled= true;
        } else if (ViewAllVariantActivity.getSortOrder(activity).equals("1")) {
            activity.sortTextView.setText("Low to High");
            activity.filtersEnabled= true;
        }else if (ViewAllVariantActivity.getSortOrder(activity).equals("3")) {
            activity.sortTextView.setText("Popularity");
            activity.filtersEnabled= true;
        }else if (ViewAllVariantActivity.getSortOrder(activity).equals("4")) {
            activity.filtersEnabled= false;
            activity.sortTextView.setText("Latest");
        }

        // Sets canLoadMore again and refetches with collectSelectedFilters and the new order.
        // VariantScrollListener shows its notice only while the flag is true.
        ViewAllVariantActivity.setCanLoadMore(activity,
                activity.collectSelectedFilters());
        // Clearing the list and notifying the adapter blanks the screen at once, instead of
        // leaving results in the old order visible.
        activity.variants.clear();
        activity.variantAdapter.notifyDataSetChanged();
    }
}
