package app.network;

import e.m.a.b.k.f_2;

public class LoadingToastRunnable implements Runnable {

    public final ApiClient requestConfig;

    public LoadingToastRunnable(ApiClient requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public void run() {
        // The activity is read from the client when this runs, not when it is constructed.
        f_2.d(requestConfig.activity, "Loading...");
    }
}
