package app.network;

import e.m.a.b.k.f_2;
import e.s.xb;

import i.b.e.e.a.b_2;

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
            // Here shouldCache decides whether the emitter hears of the failure, and the toast
            // shows either way. Non-empty text does nothing.
            if (holder.holder.shouldCache) {
                Throwable t = new Throwable();
                if (!((b_2.a_2) holder.emitter).b(t)) {
                    xb.a(t);
                }
            }
            f_2.a(holder.holder.client.activity, "Error occurred, please try again!");
        }
    }
}
