package app.network;

import e.m.a.b.k.f_2;

/**
 * Holds only the client. Its activity is read when the runnable runs, not at construction.
 */
public class ServerErrorRunnable implements Runnable {
    public final ApiClient requestConfig;

    public ServerErrorRunnable(ApiClient requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public void run() {
        f_2.a(requestConfig.activity, "Server Error");
    }
}
