package com.talrenex.app.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talrenex.app.MNCApp;

/**
 * Hears connectivity changes and tells the screen that registered itself as the listener
 * (MNCApp.setConnectivityListener) whether the device is online.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Set through MNCApp.setConnectivityListener; null until a screen registers.
     */
    public static ConnectivityListener listener;

    public interface ConnectivityListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    public static boolean isConnected() {
        return isConnected(MNCApp.getInstance());
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
