package app.network;

import com.android.volley.VolleyError;
import app.common.StringUtils;
import io.reactivex.ObservableEmitter;

public class ResultDeliveryRunnable implements Runnable {
    public final ErrorResponseListener holder;
    public final VolleyError result;

    public ResultDeliveryRunnable(ErrorResponseListener holder, VolleyError result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        // With shouldCache set, the error goes through the emitter's onNext, the same call used for
        // success values. Otherwise only a toast appears.
        if (holder.request.shouldCache) {
            ((ObservableEmitter) holder.emitter).onNext(result);
        } else {
            StringUtils.showToast(holder.request.client.activity, "Error occurred, please try again!");
        }
    }
}
