/*
 * Posted by PassStatusResponseListener when the JSON lacks "status". If shouldCache is set it
 * errors the emitter, or hands the error to RxJavaPlugins when the emitter is already done; the
 * toast shows either way.
 */
package app.network;

import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

public class MissingStatusSecondaryRunnable implements Runnable {
    public final PassStatusResponseListener holder;

    public MissingStatusSecondaryRunnable(PassStatusResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.holder.shouldCache) {
            Throwable t = new Throwable();
            if (!holder.emitter.tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }
        StringUtils.showToast(holder.holder.client.activity, "Error occurred, please try again!");
    }
}
