package app.network;

import e.m.a.b.k.f_2;
import e.s.xb;

import i.b.e.e.a.b_2;

public class NullResponseToastRunnable implements Runnable {
    public final VersionResponseListener holder;
    public final String responseText;

    public NullResponseToastRunnable(VersionResponseListener holder, String responseText) {
        this.holder = holder;
        this.responseText = responseText;
    }

    @Override
    public void run() {
        // Acts only on a null or empty body, and any other text makes this a no-op. The toast
        // shows even when showErrors is false.
        if (responseText == null || responseText.isEmpty()) {
            if (holder.requestConfig.showErrors) {
                Throwable t = new Throwable();
                if (!((b_2.a_2) holder.emitter).b(t)) {
                    xb.a(t);
                }
            }
            f_2.a(holder.requestConfig.requestConfig.activity, "Error occurred, please try again!");
        }
    }
}
