/*
 * Forwards a tap to the primary filter adapter's listener with the position captured at
 * construction, leaving all handling to that callback.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.PrimaryFilterAdapter;

public class PrimaryFilterClickListener implements View.OnClickListener {
    public final PrimaryFilterAdapter adapter;
    public final int position;

    public PrimaryFilterClickListener(PrimaryFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onIndex(position);
    }
}
