/*
 * Routes a debounced tap on the notification screen to the activity's back handling. Only the
 * activity passed as the second argument is kept.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.NotificationActivity;
import com.talrenex.app.activities.account.NotificationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class NotificationBackClickListener extends DebouncingOnClickListener {
    public final NotificationActivity activity;

    /**
     * The view-binding argument is neither stored nor used.
     */
    public NotificationBackClickListener(NotificationActivity_ViewBinding notificationActivity, NotificationActivity notificationActivity1) {
        activity = notificationActivity1;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
