package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.OrderDetailsActivity;
import com.talrenex.app.activities.account.OrderDetailsActivity_ViewBinding;

import d.a.b_2;

/**
 * Click handler for the order help button; the binding argument is not kept, only the activity.
 */
public class OrderHelpClickListener extends b_2 {
    public final OrderDetailsActivity activity;

    public OrderHelpClickListener(OrderDetailsActivity_ViewBinding target, OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onHelpButtonClicked();
    }
}
