/*
 * Forwards clicks to the approval activity in the same way as ApprovalClickListener. The
 * debouncing base class calls doClick, which hands the clicked view to onViewClicked, so both
 * listeners end in one click handler.
 */
package app.finance.listeners;

import android.view.View;

import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.talrenex.app.activities.finance.GetApprovalActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ApprovalSecondClickListener extends DebouncingOnClickListener {
    public final GetApprovalActivity activity;

    /**
     * The binding argument is ignored, and only the activity is stored.
     */
    public ApprovalSecondClickListener(GetApprovalActivity_ViewBinding viewBinding, GetApprovalActivity getApprovalActivity) {
        this.activity = getApprovalActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
