/*
 * Debounced click handler that passes a tap on to the main activity's onViewClicked.
 */
package app.ui.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.MainActivity_ViewBinding;

public class MainViewClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;
    /**
     * The view-binding argument is dropped; only the activity is stored.
     */
    public MainViewClickListener(MainActivity_ViewBinding mainActivity_viewBinding, MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
