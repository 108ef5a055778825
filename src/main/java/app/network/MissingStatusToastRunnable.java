package app.network;

import e.m.a.b.k.f_2;
import e.s.xb;

import i.b.e.e.a.b_2;

public class MissingStatusToastRunnable implements Runnable {
    public final VersionResponseListener holder;

    public MissingStatusToastRunnable(VersionResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The toast always shows. The emitter hears of the failure only when showErrors is set.
        if (holder.requestConfig.showErrors) {
            Throwable t = new Throwable();
            if (!((b_2.a_2) holder.emitter).b(t)) {
                xb.a(t);
            }
        }
        f_2.a(holder.requestConfig.requestConfig.activity, "Error occurred, please try again!");
    }
}
