/*
 * Requests ACCESS_FINE_LOCATION for the held activity when a dialog button is clicked; the button
 * index is ignored, and the answer returns to that activity's permission callback with request
 * code 99.
 */
package app.map.listeners;

import android.content.DialogInterface;

import com.talrenex.app.map.MncLocationActivity;

public class LocationPermissionDialogListener implements DialogInterface.OnClickListener {

    public final MncLocationActivity activity;

    public LocationPermissionDialogListener (MncLocationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}
                , +99);
    }
}
