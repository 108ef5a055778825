package com.talrenex.app;

import android.util.Log;

import b.u.b_2;

import com.talrenex.app.services.ConnectivityReceiver;

import app.util.p_2;
import e.b.b.q;
import e.b.b.r;
import e.b.b.y;

import e.g.a.a_2;
import e.n.a.g_2;
import app.wishlist.NotificationOpenedListener;
import app.wishlist.NotificationReceivedListener;
import e.s.Ta;

import i.a.a.a.f_2;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MNCApp extends b_2
{
    public static final String logTag = MNCApp.class.getName();

    /**
     * Null until onCreate has run.
     */
    public static MNCApp instance;
    /**
     * Stays true until onCreate starts.
     */
    public static boolean loading = true;

    public r requestQueue;

    public static synchronized MNCApp getInstance() {
        return instance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityListener listener) {
        ConnectivityReceiver.listener = listener;
    }

    public <T> void addToRequestQueue(q<T> req)
    {
        // Every request queued here gets the same tag, logTag.
        req.setTag(logTag);
        getRequestQueue().a(req);
    }

    public r getRequestQueue()
    {
        // The queue is created on first use and reused after that.
        if (requestQueue == null)
        {
            y.b = true;
            requestQueue = p_2.k(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Cleared before any of the setup below runs.
        loading = false;

        instance = this;
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/CenturyGothic.ttf").setFontAttrId(R.attr.fontPath).build());

        Ta.b_2 oneSignal = Ta.e(this);
        oneSignal.a(Ta.k_2.Notification);

        oneSignal.a(new NotificationReceivedListener(this));
        oneSignal.a(new NotificationOpenedListener(this));
        oneSignal.a(true);
        oneSignal.a();

        Ta.a((playerId, registrationID) ->
        {
            // The log tag is logTag with "playerID" appended.
            Log.d(logTag + "playerID", playerId);
            p_2.f(getApplicationContext(), playerId);
        });

        f_2.a(this, new a_2());
        g_2.a(this);
        g_2.a(2);
    }

    @Override
    public void onLowMemory() {
        p_2.a("Low on memory");
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        p_2.a("Application terminated");
        super.onTerminate();
    }
}
