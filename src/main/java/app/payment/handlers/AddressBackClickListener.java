package app.payment.handlers;

import android.view.View;

import com.talrenex.app.activities.payment.AddressActivity;
import com.talrenex.app.activities.payment.AddressActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap does not call
 * onBackPressed twice.
 */
public class AddressBackClickListener extends DebouncingOnClickListener {

    private final AddressActivity activity;

    public AddressBackClickListener(AddressActivity_ViewBinding addressActivity_viewBinding, AddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onBackPressed();
    }
}
