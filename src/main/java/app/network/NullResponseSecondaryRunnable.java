/*
 * Posted by PassStatusResponseListener for every response, and does nothing unless the body is
 * null or empty. In that case it errors the emitter when shouldCache is set, routing to
 * RxJavaPlugins if the emitter has already terminated, and always shows the toast.
 */
package app.network;

import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

public class NullResponseSecondaryRunnable implements Runnable {
    public final PassStatusResponseListener holder;
    public final String responseText;

    public NullResponseSecondaryRunnable(PassStatusResponseListener holder, String responseText) {
        this.holder = holder;
        this.responseText = responseText;
    }

    @Override
    public void run() {
        if (responseText == null || responseText.isEmpty()) {
            if (holder.holder.shouldCache) {
                Throwable t = new Throwable();
                if (!holder.emitter.tryOnError(t)) {
                    RxJavaPlugins.onError(t);
                }
            }
            StringUtils.showToast(holder.holder.client.activity, "Error occurred, please try again!");
        }
    }
}
