/*
 * Stand-in for the Google Maps SDK's SupportMapFragment (play-services-maps), because its MapView
 * can't be created without Google Play services. The fragment shows an empty view, and its one
 * stand-in GoogleMap is ready at once: once the fragment is attached, getMapAsync calls back on the
 * main thread right after the caller's current work (as the real fragment calls back once the map
 * is ready).
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!pendingCallbacks.isEmpty()) {
            deliver();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        if (getContext() != null) {
            deliver();
        }
    }

    private void deliver() {
        handler.post(() -> {
            Context context = getContext();
            if (context == null || pendingCallbacks.isEmpty()) {
                return;
            }
            if (map == null) {
                map = new GoogleMap(context.getApplicationContext());
            }
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        });
    }
}
