package app.account.callbacks;

import com.talrenex.app.activities.account.NotificationActivity;

import io.reactivex.functions.Function;

/**
 * Returns null for every error; the throwable is not inspected.
 */
public class NotificationErrorMapper implements Function {
    public NotificationErrorMapper(NotificationActivity notificationActivity) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        Throwable e = (Throwable) o;
        return null;
    }
}
