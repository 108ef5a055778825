/*
 * Application class that stores itself in a static field in onCreate, then sets up default fonts,
 * OneSignal push handling, Crashlytics and HyperLog. It owns one Volley RequestQueue, which is
 * created on first use and shared through getInstance. Every request added through
 * addToRequestQueue is tagged with the class name. setConnectivityListener writes a static field
 * on ConnectivityReceiver, so only one listener is held app-wide and each call replaces the last.
 */
package com.talrenex.app;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.talrenex.app.services.ConnectivityReceiver;

import app.util.AppUtils;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;

import com.crashlytics.android.Crashlytics;
import com.hypertrack.hyperlog.HyperLog;
import app.wishlist.NotificationOpenedListener;
import app.wishlist.NotificationReceivedListener;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MNCApp extends MultiDexApplication
{
    public static final String logTag = MNCApp.class.getName();

    public static MNCApp instance;
    /**
     * Stays true until onCreate runs.
     */
    public static boolean loading = true;

    public RequestQueue requestQueue;

    public static synchronized MNCApp getInstance() {
        return instance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityListener listener) {
        ConnectivityReceiver.listener = listener;
    }

    public <T> void addToRequestQueue(Request<T> req)
    {
        // Giving every request the same tag lets them be cancelled together through the queue.
        req.setTag(logTag);
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue()
    {
        // The queue is built on the first call and reused afterwards. Volley debug logging is
        // switched on at that moment.
        if (requestQueue == null)
        {
            VolleyLog.DEBUG = true;
            requestQueue = AppUtils.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        loading = false;

        // getInstance returns null until this assignment runs.
        instance = this;
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/CenturyGothic.ttf").setFontAttrId(R.attr.fontPath).build());

        OneSignal.Builder oneSignal = OneSignal.startInit(this);
        oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);

        oneSignal.setNotificationReceivedHandler(new NotificationReceivedListener(this));
        oneSignal.setNotificationOpenedHandler(new NotificationOpenedListener(this));
        oneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignal.init();

        // Runs once OneSignal has the device's player id, and saves that id through AppUtils for
        // later use.
        OneSignal.idsAvailable((playerId, registrationID) ->
        {
            Log.d(logTag + "playerID", playerId);
            AppUtils.setPlayerId(getApplicationContext(), playerId);
        });

        Fabric.with(this, new Crashlytics());
        HyperLog.initialize(this);
        HyperLog.setLogLevel(2);
    }

    @Override
    public void onLowMemory() {
        AppUtils.logMessage("Low on memory");
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        AppUtils.logMessage("Application terminated");
        super.onTerminate();
    }
}
