/*
 * Runnable that ApiClient.makeApiCallWithParams posts for a ServerError; it shows "Server Error"
 * on the client's activity.
 */
package app.network;

import app.common.StringUtils;

public class ServerErrorNotifier implements Runnable {
    public final ApiClient client;

    public ServerErrorNotifier(ApiClient apiClient) {
        client = apiClient;
    }

    @Override
    public void run() {
        StringUtils.showToast(client.activity, "Server Error");
    }
}
