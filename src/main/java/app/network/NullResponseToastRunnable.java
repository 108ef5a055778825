/*
 * Posted by VersionResponseListener for every response, and acts only on a null or empty body.
 * With showErrors set it errors the emitter, passing the throwable to RxJavaPlugins if tryOnError
 * refuses it; it shows the error toast whether or not showErrors is set.
 */
package app.network;

import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

public class NullResponseToastRunnable implements Runnable {
    public final VersionResponseListener holder;
    public final String responseText;

    public NullResponseToastRunnable(VersionResponseListener holder, String responseText) {
        this.holder = holder;
        this.responseText = responseText;
    }

    @Override
    public void run() {
        if (responseText == null || responseText.isEmpty()) {
            if (holder.requestConfig.showErrors) {
                Throwable t = new Throwable();
                if (!holder.emitter.tryOnError(t)) {
                    RxJavaPlugins.onError(t);
                }
            }
            StringUtils.showToast(holder.requestConfig.requestConfig.activity, "Error occurred, please try again!");
        }
    }
}
