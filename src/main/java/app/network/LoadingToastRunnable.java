/*
 * Calls StringUtils.showLoading with the ApiClient's activity and the text "Loading..." when run.
 */
package app.network;

import app.common.StringUtils;

public class LoadingToastRunnable implements Runnable {

    public final ApiClient requestConfig;

    public LoadingToastRunnable(ApiClient requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public void run() {
        StringUtils.showLoading(requestConfig.activity, "Loading...");
    }
}
