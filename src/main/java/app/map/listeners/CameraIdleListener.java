/*
 * When the map camera stops moving, stores the camera's center target through
 * MncLocationActivity.updateLatLng, logs it, and fills the address field with the address that
 * getAddressFromLatLng returns for the position read back from getCurrentLatLng afterwards.
 */
package app.map.listeners;

import com.talrenex.app.map.MncLocationActivity;

import com.google.android.gms.maps.GoogleMap;

public class CameraIdleListener implements GoogleMap.OnCameraIdleListener {

    public final MncLocationActivity activity;

    public CameraIdleListener (MncLocationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCameraIdle() {
        MncLocationActivity.updateLatLng(activity, activity.googleMap.getCameraPosition().target);
        System.out.println("onCameraIdle liveLocation= "+ MncLocationActivity.getCurrentLatLng(activity));

        activity.mAddressEditText.setText(MncLocationActivity.getAddressFromLatLng(activity,MncLocationActivity.getCurrentLatLng(activity)));
    }
}
