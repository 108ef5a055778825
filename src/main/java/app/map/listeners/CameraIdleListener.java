package app.map.listeners;

import com.talrenex.app.map.MncLocationActivity;

import e.m.a.b.k.g_2;

public class CameraIdleListener implements g_2.b_2 {

    public final MncLocationActivity activity;

    public CameraIdleListener (MncLocationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCameraIdle() {
        // The stored coordinate is updated first, so the address lookup below reads the new value,
        // not the previous one.
        MncLocationActivity.updateLatLng(activity, activity.googleMap.b().a);
        System.out.println("onCameraIdle liveLocation= "+ MncLocationActivity.getCurrentLatLng(activity));

        activity.mAddressEditText.setText(MncLocationActivity.getAddressFromLatLng(activity,MncLocationActivity.getCurrentLatLng(activity)));
    }
}
