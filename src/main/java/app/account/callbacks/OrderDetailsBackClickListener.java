/*
 * Debounced click handler that treats a tap on the order details screen as the back key by calling
 * onBackPressed. Only the activity is kept; the view binding argument is not stored.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.OrderDetailsActivity;
import com.talrenex.app.activities.account.OrderDetailsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OrderDetailsBackClickListener extends DebouncingOnClickListener {
    public final OrderDetailsActivity activity;

    public OrderDetailsBackClickListener(OrderDetailsActivity_ViewBinding target, OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
