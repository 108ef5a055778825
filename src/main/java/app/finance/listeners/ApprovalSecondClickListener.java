package app.finance.listeners;

import android.view.View;

import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.talrenex.app.activities.finance.GetApprovalActivity_ViewBinding;

import d.a.b_2;

public class ApprovalSecondClickListener extends b_2 {
    public final GetApprovalActivity activity;

    /**
     * The view binding is not kept. Clicks go to the same onViewClicked as ApprovalClickListener.
     */
    public ApprovalSecondClickListener(GetApprovalActivity_ViewBinding viewBinding, GetApprovalActivity getApprovalActivity) {
        this.activity = getApprovalActivity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}
