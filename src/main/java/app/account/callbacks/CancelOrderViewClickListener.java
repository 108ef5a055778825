/*
 * Debounced click handler that forwards a tap on the cancel order screen to the activity's
 * onViewClicked method. The constructor stores only the activity and does not keep the view
 * binding argument.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.CancelOrderActivity;
import com.talrenex.app.activities.account.CancelOrderActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CancelOrderViewClickListener extends DebouncingOnClickListener {
    public final CancelOrderActivity activity;

    public CancelOrderViewClickListener(CancelOrderActivity_ViewBinding target, CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
