/*
 * Dialog button handler that opens the system location settings screen via the
 * LOCATION_SOURCE_SETTINGS action, starting it from the activity held by the tracker through its
 * static accessor.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

public class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final LocationTracker locationTracker;

    public LocationSettingsClickListener(LocationTracker locationTracker) {
        this.locationTracker = locationTracker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        LocationTracker.getActivity(locationTracker).startActivity(intent);
    }
}
