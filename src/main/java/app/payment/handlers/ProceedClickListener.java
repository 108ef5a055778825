/*
 * A click only hands the stored activity to the static showRefundableDialog; the clicked view is
 * not used.
 */
package app.payment.handlers;

import android.view.View;

import com.talrenex.app.activities.payment.CheckoutActivity;

public class ProceedClickListener implements View.OnClickListener {

    private final CheckoutActivity activity;

    public ProceedClickListener(CheckoutActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        CheckoutActivity.showRefundableDialog(activity);
    }
}
