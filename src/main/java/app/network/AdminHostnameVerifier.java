/*
 * Accepts only the host admin.portal.example, in any case, and then only if the platform's default
 * HostnameVerifier also accepts the session for it.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AdminHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (hostname.equalsIgnoreCase("admin.portal.example")) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
        return false;
    }
}
