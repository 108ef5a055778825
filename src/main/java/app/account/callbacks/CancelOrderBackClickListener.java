/*
 * Debounced click handler that treats a tap on the cancel order screen as the back key by calling
 * the activity's onBackPressed. Only the activity is kept; the binding argument is not stored.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.CancelOrderActivity;
import com.talrenex.app.activities.account.CancelOrderActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CancelOrderBackClickListener extends DebouncingOnClickListener {
    public final CancelOrderActivity activity;

    public CancelOrderBackClickListener(CancelOrderActivity_ViewBinding target, CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
