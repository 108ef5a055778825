/*
 * Debounced click handler that passes a tap to the bid details activity's onViewClicked method.
 * The constructor keeps only the activity and does not store the view binding it is given.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.BidDetailsActivity;
import com.talrenex.app.activities.account.BidDetailsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BidDetailsClickListener extends DebouncingOnClickListener {
    public final BidDetailsActivity activity;
    public BidDetailsClickListener(BidDetailsActivity_ViewBinding target, BidDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
