package app.network;

import e.m.a.b.k.f_2;
import e.s.xb;

import i.b.e.e.a.b_2;

public class MissingStatusSecondaryRunnable implements Runnable {
    public final PassStatusResponseListener holder;

    public MissingStatusSecondaryRunnable(PassStatusResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // holder.holder.shouldCache gates only the emitter. The toast appears whether or not it is
        // set.
        if (holder.holder.shouldCache) {
            Throwable t = new Throwable();
            if (!((b_2.a_2) holder.emitter).b(t)) {
                xb.a(t);
            }
        }
        f_2.a(holder.holder.client.activity, "Error occurred, please try again!");
    }
}
