/*
 * Dialog button callback that launches the system location settings screen from the Navigation
 * activity, so the user can turn location on; the dialog itself is left to its default button
 * handling.
 */
package app.ixnoza.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.talrenex.app.activities.ixnoza.Navigation;

public class LocationSettingsListener implements DialogInterface.OnClickListener {

    public final Navigation navigation;

    public LocationSettingsListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        navigation.startActivity(intent);
    }
}
