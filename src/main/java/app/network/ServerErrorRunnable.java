/*
 * Passes the text "Server Error" to StringUtils.showToast with the ApiClient's activity when run.
 */
package app.network;

import app.common.StringUtils;

public class ServerErrorRunnable implements Runnable {
    public final ApiClient requestConfig;

    public ServerErrorRunnable(ApiClient requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public void run() {
        StringUtils.showToast(requestConfig.activity, "Server Error");
    }
}
