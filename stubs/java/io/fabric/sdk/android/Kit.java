/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android:fabric), because Fabric is retired and not
 * served here. The type of what Fabric.with takes; a kit does nothing by itself.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
