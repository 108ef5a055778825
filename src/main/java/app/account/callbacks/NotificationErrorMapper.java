package app.account.callbacks;

import com.talrenex.app.activities.account.NotificationActivity;

import app.network.ApiResponse;

import io.reactivex.functions.Function;

/**
 * Returns a reply with empty notification lists for every error, so each tab shows its empty view;
 * the throwable is not inspected.
 */
public class NotificationErrorMapper implements Function {
    public NotificationErrorMapper(NotificationActivity notificationActivity) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        Throwable e = (Throwable) o;
        return new ApiResponse("{\"data\":{\"all\":[],\"news\":[],\"update\":[],\"offer\":[]}}");
    }
}
