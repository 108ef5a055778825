package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.BidDetailsActivity;
import com.talrenex.app.activities.account.BidDetailsActivity_ViewBinding;

import d.a.b_2;

/**
 * Click handler that forwards to the bid details activity's onViewClicked; the binding argument is
 * not kept.
 */
public class BidDetailsClickListener extends b_2 {
    public final BidDetailsActivity activity;
    public BidDetailsClickListener(BidDetailsActivity_ViewBinding target, BidDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked();
    }
}
