/*
 * Stand-in for Fabric (io.fabric.sdk.android:fabric), because Fabric is retired and not served
 * here. A plain stand-in: with() only logs which kits the app starts; nothing is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    static final String TAG = "Fabric";

    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        for (Kit kit : kits) {
            Log.i(TAG, "Started " + kit.getClass().getSimpleName() + " (stand-in, reports nothing)");
        }
        return singleton;
    }
}
