package app.ixnoza.listeners;

import com.talrenex.app.activities.ixnoza.Navigation;

import e.m.a.b.k.b.d_2;
import e.m.a.b.k.g_2;

/**
 * Ignores the clicked marker and returns true in every case.
 */
public class MarkerClickListener implements g_2.e_2 {

    public MarkerClickListener(Navigation navigation) {
    }

    @Override
    public boolean onMarkerClick(d_2 marker) {
        return true;
    }
}
