/*
 * Debounced click handler that relays the tapped view to the Policies activity's onViewClicked, so
 * one activity method serves every bound view. Its behaviour matches its numbered siblings.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.activities.staticpages.PoliciesActivity;
import com.talrenex.app.activities.staticpages.PoliciesActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PoliciesViewClickListener4 extends DebouncingOnClickListener {

    public final PoliciesActivity activity;

    public PoliciesViewClickListener4(PoliciesActivity_ViewBinding binding, PoliciesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
