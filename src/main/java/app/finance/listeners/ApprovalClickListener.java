/*
 * Forwards clicks to the approval activity. ButterKnife's DebouncingOnClickListener drops rapid
 * repeat clicks and calls doClick, which passes the view on to onViewClicked.
 */
package app.finance.listeners;

import android.view.View;

import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.talrenex.app.activities.finance.GetApprovalActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ApprovalClickListener extends DebouncingOnClickListener {
    public final GetApprovalActivity activity;

    /**
     * The view binding is accepted but not kept.
     */
    public ApprovalClickListener(GetApprovalActivity_ViewBinding viewBinding, GetApprovalActivity getApprovalActivity) {
        this.activity = getApprovalActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
