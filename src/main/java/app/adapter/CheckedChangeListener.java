/*
 * Forwards a compound button's checked change to the holder's item-checked callback. The row's
 * adapter position is read when the event fires, so it reflects earlier inserts and removals.
 */
package app.adapter;

import android.widget.CompoundButton;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoadMoreAdapter.BindingViewHolder holder;

    public CheckedChangeListener(LoadMoreAdapter.BindingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The callback interface declares no methods, so the value is cast to ItemCheckedListener
        // to call it. onCreateViewHolder assigns it for item rows only.
        LoadMoreAdapter.ItemCheckedCallback checkedCallback =
                LoadMoreAdapter.BindingViewHolder.getCheckedCallback(holder);
        int position = holder.getAdapterPosition();
        ((ItemCheckedListener) checkedCallback).onItemChecked(buttonView, isChecked, position);
    }

}
