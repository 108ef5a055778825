/*
 * Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), because it is retired and
 * not served here. A plain stand-in: the kit that Fabric.with starts; it reports no crashes.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public Crashlytics() {
    }
}
