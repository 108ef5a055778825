/*
 * Passes a tap to the sub-filter adapter's filterListener with the position captured when the
 * listener was created, leaving all handling to that callback.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.SubFilterAdapter;

public class SubFilterClickListener implements View.OnClickListener {
    public final SubFilterAdapter adapter;
    public final int position;

    public SubFilterClickListener(SubFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.filterListener.onIndex(position);
    }
}
