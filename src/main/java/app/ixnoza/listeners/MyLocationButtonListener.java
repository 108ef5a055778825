package app.ixnoza.listeners;

import com.talrenex.app.activities.ixnoza.Navigation;

import e.m.a.b.k.g_2;

/**
 * Starts location updates and returns true in every case.
 */
public class MyLocationButtonListener implements g_2.f_2 {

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
