package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.ViewAllVariantActivity;
import com.talrenex.app.activities.account.ViewAllVariantActivity_ViewBinding;

import d.a.b_2;

/**
 * Click handler that clears the variant filters on the activity. The binding argument is not kept.
 */
public class ClearFilterClickListener extends b_2 {
    public final ViewAllVariantActivity activity;

    public ClearFilterClickListener(ViewAllVariantActivity_ViewBinding target, ViewAllVariantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.clearFilter();
    }
}
