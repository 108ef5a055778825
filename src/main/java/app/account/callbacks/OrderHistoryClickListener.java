/*
 * Debounced click handler that forwards a tap on the order details screen to showOrderHistory. The
 * constructor keeps only the activity and does not store the view binding it receives.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.OrderDetailsActivity;
import com.talrenex.app.activities.account.OrderDetailsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OrderHistoryClickListener extends DebouncingOnClickListener {
    public final OrderDetailsActivity activity;

    public OrderHistoryClickListener(OrderDetailsActivity_ViewBinding target, OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showOrderHistory();
    }
}
