/*
 * Binds CancelOrderActivity to its layout. It stores the reasons radio group in the activity and
 * attaches listeners to the back and confirm buttons, whose descriptions name onBackPressed and
 * onViewClicked. unbind may run only once; it clears the group field and removes both listeners.
 */
package com.talrenex.app.activities.account;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

import app.account.callbacks.CancelOrderBackClickListener;
import app.account.callbacks.CancelOrderViewClickListener;

public class CancelOrderActivity_ViewBinding implements Unbinder {
    public CancelOrderActivity target;

    /**
     * Held only so unbind can remove the listeners installed on these two buttons.
     */
    public View backButtonView;
    public View confirmCancellationButtonView;

    public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
        this.target = target;

        View view;
        target.cancelOrderRadioGroup = Utils.findRequiredViewAsType(source, R.id.cancelOrderRadioGroup, "field 'cancelOrderRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackPressed'");
        backButtonView = view;
        view.setOnClickListener(new CancelOrderBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirmCancellationButton, "method 'onViewClicked'");
        confirmCancellationButtonView = view;
        view.setOnClickListener(new CancelOrderViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        CancelOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelOrderRadioGroup = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
        confirmCancellationButtonView.setOnClickListener(null);
        confirmCancellationButtonView = null;
    }
}
