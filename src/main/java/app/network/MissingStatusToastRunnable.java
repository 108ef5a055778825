/*
 * Posted by VersionResponseListener when the JSON lacks "status". With showErrors set it errors
 * the emitter, or hands the throwable to RxJavaPlugins when tryOnError refuses it; it shows the
 * error toast in both cases.
 */
package app.network;

import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

public class MissingStatusToastRunnable implements Runnable {
    public final VersionResponseListener holder;

    public MissingStatusToastRunnable(VersionResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.requestConfig.showErrors) {
            Throwable t = new Throwable();
            if (!holder.emitter.tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }
        StringUtils.showToast(holder.requestConfig.requestConfig.activity, "Error occurred, please try again!");
    }
}
