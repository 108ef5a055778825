/*
 * Handles a tap on a primary filter row. It clears the selected flag on every primary filter
 * model, marks the tapped one, refreshes the primary list and asks the activity to show that
 * filter's secondary choices.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.ViewAllVariantActivity;

import app.util.AppUtils;
import app.ui.callbacks.IntCallback;

public class FilterItemClickListener implements IntCallback {
    public final ViewAllVariantActivity activity;
    public FilterItemClickListener(ViewAllVariantActivity activity){
        this.activity=activity;
    }
    @Override
    public void onIndex(int index) {
        // Only the clicked primary filter stays selected
        for(int i=0;i<activity.primaryFilterModels.size();i++){
            activity.primaryFilterModels.get(i).selected=false;
        }

        activity.primaryFilterModels.get(index).selected=true;
        AppUtils.logChunked(FilterItemClickListener.class," initFilters onItemClick=  isSelected = "+ activity.primaryFilterModels.get(index).selected);
        activity.primaryFilterAdapter.notifyDataSetChanged();
        // index must lie within primaryFilterModels. The tapped model's items list becomes the
        // secondary choices; for example, index 2 shows the items of the third primary filter.
        ViewAllVariantActivity.showSecondaryFiltersFor(activity,index,
                activity.primaryFilterModels.get(index).items);
    }
}
