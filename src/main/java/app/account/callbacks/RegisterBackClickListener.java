/*
 * Debounced click handler that treats a tap on the register screen as the back key by calling
 * onBackPressed. Only the activity is kept; the view binding is not stored.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.RegisterActivity;
import com.talrenex.app.activities.account.RegisterActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RegisterBackClickListener extends DebouncingOnClickListener {
    public final RegisterActivity activity;

    public RegisterBackClickListener(RegisterActivity_ViewBinding target, RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
