/*
 * On a tap, calls onIndex on the callback stored in the tapped option, passing that option's
 * position. It then rebinds every row so any changes made by the callback show up.
 */
package app.ui.adapters;

import android.view.View;

public class PurchaseOptionClickListener implements View.OnClickListener {
    public final PurchaseOptionsAdapter adapter;
    public final int position;

    public PurchaseOptionClickListener(PurchaseOptionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.options.get(position).source.onIndex(position);
        adapter.notifyDataSetChanged();
    }
}
