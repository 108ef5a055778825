package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.hypertrack.hyperlog.HyperLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * The app's saved user settings (one SharedPreferences file), debug logging (to Logcat and the
 * on-device log store), the Volley queue and the headers that authenticated calls send.
 */
public class AppUtils {

    // Shared preferences file name
    public static final String PREF_NAME = "com.talrenex.app";

    public static final String TAG = "MNC";

    // Logcat cuts longer messages, so long text is logged in pieces of this size.
    public static final int LOG_CHUNK_SIZE = 4000;

    public static final String LOGS_URL = "http://api.example/TESTDRIVE/api/create_logs";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns "" for a key that was never stored.
     */
    public static String getPref(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * Removes every saved setting (log out).
     */
    public static void clearPrefs(Context context) {
        prefs(context).edit().clear().apply();
    }

    /**
     * Logged in once a login response has stored the user id and the token.
     */
    public static boolean isLoggedIn(Context context) {
        return !getPref(context, "userId").isEmpty() && !getPref(context, "token").isEmpty();
    }

    public static String getCity(Context context) {
        return getPref(context, "city");
    }

    public static String getCityId(Context context) {
        return getPref(context, "cityId");
    }

    public static String getUserId(Context context) {
        return getPref(context, "userId");
    }

    public static String getEmail(Context context) {
        return getPref(context, "email");
    }

    public static String getFirstName(Context context) {
        return getPref(context, "profileFirstName");
    }

    public static String getLastName(Context context) {
        return getPref(context, "profileSecondName");
    }

    public static String getMobile(Context context) {
        return getPref(context, "profilePhoneNo");
    }

    /**
     * The test-drive module's token ("authtoken" of the login responses).
     */
    public static String getIxnozaAuthToken(Context context) {
        return getPref(context, "ixnozaAuthtoken");
    }

    public static void setAuthToken(Context context, String token) {
        putPref(context, "ixnozaAuthtoken", token);
    }

    public static void setOwnerId(Context context, String ownerId) {
        putPref(context, "ownerId", ownerId);
    }

    public static void setProfilePhoneNo(Context context, String phoneNo) {
        putPref(context, "profilePhoneNo", phoneNo);
    }

    public static void setLatitude(Context context, String latitude) {
        putPref(context, "latitude", latitude);
    }

    public static void setLongitude(Context context, String longitude) {
        putPref(context, "longitude", longitude);
    }

    public static void setAddress(Context context, String address) {
        putPref(context, "address", address);
    }

    /**
     * The push player id; LoginActivity reads it back under "player_id".
     */
    public static void setPlayerId(Context context, String playerId) {
        putPref(context, "player_id", playerId);
    }

    /**
     * Headers of an authenticated call: the stored login token and user id.
     */
    public static HashMap<String, String> getAuthHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + getPref(context, "token"));
        headers.put("user_id", getUserId(context));
        return headers;
    }

    public static RequestQueue newRequestQueue(Context context) {
        return Volley.newRequestQueue(context);
    }

    /**
     * The HTTP client behind the image downloader.
     */
    public static OkHttpClient newHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    /**
     * Posts a log file to the logs endpoint. Runs on the calling thread, so callers start a
     * thread for it.
     */
    public static void uploadLogFile(Context context, File file) {
        if (file == null) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(LOGS_URL).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/plain");
            for (java.util.Map.Entry<String, String> header : getAuthHeaders(context).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            logValue("Logs uploaded", connection.getResponseCode());
        } catch (Exception e) {
            logNamedChunked("Logs upload failed", "" + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void log(Class<?> cls, String message) {
        HyperLog.d(cls.getSimpleName(), "" + message);
    }

    public static void logChunked(Class<?> cls, String message) {
        logNamedChunked(cls.getSimpleName(), message);
    }

    public static void logNamedChunked(String tag, String message) {
        String text = "" + message;
        for (int start = 0; start < text.length() || start == 0; start += LOG_CHUNK_SIZE) {
            HyperLog.d(tag, text.substring(start, Math.min(text.length(), start + LOG_CHUNK_SIZE)));
        }
    }

    public static void logValue(Object name, Object value) {
        HyperLog.d(TAG, name + " " + value);
    }

    public static void logNamedValue(String name, Object value) {
        HyperLog.d(name, "" + value);
    }

    public static void logMessage(String message) {
        HyperLog.d(TAG, "" + message);
    }

    public static void logCount(String name, int count) {
        HyperLog.d(TAG, name + " " + count);
    }
}
