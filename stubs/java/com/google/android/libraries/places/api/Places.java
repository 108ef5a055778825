/*
 * Stand-in for the Places SDK's Places (com.google.android.libraries.places), because the Places
 * SDK is not served here. Only remembers that it was initialized with an API key.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
