package app.finance.listeners;

import android.view.View;

import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.talrenex.app.activities.finance.GetApprovalActivity_ViewBinding;

import d.a.b_2;

public class ApprovalClickListener extends b_2 {
    public final GetApprovalActivity activity;

    /**
     * The view binding is not kept, and every click is passed to the activity.
     */
    public ApprovalClickListener(GetApprovalActivity_ViewBinding viewBinding, GetApprovalActivity getApprovalActivity) {
        this.activity = getApprovalActivity;
    }

    @Override
    public void a(View view) {
        // The activity's onViewClicked decides what to do from the clicked view.
        this.activity.onViewClicked(view);
    }
}
