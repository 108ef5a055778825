/*
 * Toggles the checked flag of the tapped secondary filter choice in the list this listener was
 * built with, then redraws the secondary filter list.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.ViewAllVariantActivity;

import app.ui.callbacks.IntCallback;
import app.cars.model.ChoicePair;

import java.util.List;

public class FilterToggleClickListener implements IntCallback {
    public final ViewAllVariantActivity activity;
    public final List variants;
    public FilterToggleClickListener(ViewAllVariantActivity activity,List variants){
        this.activity=activity;
        this.variants=variants;
    }
    @Override
    public void onIndex(int position) {
        ((ChoicePair) variants.get(position)).checked=!((ChoicePair)variants.get(position)).checked;
        // Each tap flips the flag, so two taps on one row restore its original state. The adapter
        // is refreshed so the row redraws.
        activity.secondaryFilterAdapter.notifyDataSetChanged();
    }
}
