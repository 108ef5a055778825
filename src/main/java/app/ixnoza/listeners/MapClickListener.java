/*
 * On any map tap, hides the soft keyboard from the window of the currently focused view; the
 * tapped position is ignored.
 */
package app.ixnoza.listeners;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.model.LatLng;
import com.talrenex.app.activities.ixnoza.Navigation;

import com.google.android.gms.maps.GoogleMap;

public class MapClickListener implements GoogleMap.OnMapClickListener {

    public final Navigation navigation;
    public MapClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // getCurrentFocus returns null when no view has focus, and the resulting exception is
        // caught and printed, so such a tap leaves the keyboard state unchanged.
        try { InputMethodManager imm = (InputMethodManager) navigation.getSystemService(Context.INPUT_METHOD_SERVICE);
            View curentView = navigation.getCurrentFocus();
            IBinder windowToken = curentView.getWindowToken();
            imm.hideSoftInputFromWindow(windowToken, 0);
        }catch(Exception x){
            x.printStackTrace();
        }
    }
}
