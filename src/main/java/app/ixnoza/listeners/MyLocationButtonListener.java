/*
 * Handles the map's my-location button by running Navigation's location updates and returning
 * true, which consumes the click so the map's own camera move does not happen.
 */
package app.ixnoza.listeners;

import com.talrenex.app.activities.ixnoza.Navigation;

import com.google.android.gms.maps.GoogleMap;

public class MyLocationButtonListener implements GoogleMap.OnMyLocationButtonClickListener {

    public final Navigation navigation;

    public MyLocationButtonListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Navigation.runLocationUpdates(navigation);
        return true;
    }
}
