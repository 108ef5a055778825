package app.network;

import e.b.b.x;
import e.m.a.b.k.f_2;

import i.b.e.e.a.b_2;

public class ResultDeliveryRunnable implements Runnable {
    public final ErrorResponseListener holder;
    public final x result;

    public ResultDeliveryRunnable(ErrorResponseListener holder, x result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        // With shouldCache set, the error goes through the emitter's a, the same call used for
        // success values. Otherwise only a toast appears.
        if (holder.request.shouldCache) {
            ((b_2.a_2) holder.emitter).a(result);
        } else {
            f_2.a(holder.request.client.activity, "Error occurred, please try again!");
        }
    }
}
