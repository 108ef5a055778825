package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.CancelOrderActivity;
import com.talrenex.app.activities.account.CancelOrderActivity_ViewBinding;

import d.a.b_2;

/**
 * Click handler that forwards to the cancel order activity's onViewClicked; the binding argument
 * is not kept.
 */
public class CancelOrderViewClickListener extends b_2 {
    public final CancelOrderActivity activity;

    public CancelOrderViewClickListener(CancelOrderActivity_ViewBinding target, CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked();
    }
}
