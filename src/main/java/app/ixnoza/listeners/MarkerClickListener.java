/*
 * Marker tap handler that returns true, consuming the event so the map skips its default camera
 * move and info window.
 */
package app.ixnoza.listeners;

import com.talrenex.app.activities.ixnoza.Navigation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MarkerClickListener implements GoogleMap.OnMarkerClickListener {

    public MarkerClickListener(Navigation navigation) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }
}
