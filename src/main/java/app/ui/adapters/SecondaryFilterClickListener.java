/*
 * Forwards a tap to the secondary filter adapter's listener with the position captured at
 * construction, leaving all handling to that callback.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.SecondaryFilterAdapter;

public class SecondaryFilterClickListener implements View.OnClickListener {
    public final SecondaryFilterAdapter adapter;
    public final int position;

    public SecondaryFilterClickListener(SecondaryFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onIndex(position);
    }
}
