package app.payment.handlers;

import android.view.View;

import com.talrenex.app.activities.payment.CheckoutActivity;
import com.talrenex.app.activities.payment.CheckoutActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap does not call
 * onBackPressed twice.
 */
public class CheckoutBackClickListener extends DebouncingOnClickListener {

    private final CheckoutActivity activity;

    public CheckoutBackClickListener(CheckoutActivity_ViewBinding checkoutActivity_viewBinding, CheckoutActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onBackPressed();
    }
}
