package app.ixnoza.listeners;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

import e.m.a.b.k.b.c_2;
import e.m.a.b.k.f_2;
import e.m.a.b.k.g_2;
import e.m.a.b.o.e_2;
import e.m.a.b.o.j_2;

import java.util.List;
import java.util.Locale;

/**
 * Handles the location task. It centres the map, replaces the user marker and radius circle, and
 * fills the address field.
 */
public class LocationCompleteListener implements e_2<Location> {

    public final Navigation navigation;

    public LocationCompleteListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onComplete(j_2<Location> task) {
        // When task.d() is false, the method returns with no toast or dialog.
        if (task.d()) {
            Location location = task.b();
            if (location != null) {

                navigation.latitude = location.getLatitude();
                navigation.longitude = location.getLongitude();
                navigation.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                e.m.a.b.k.e_2 cu = f_2.a(navigation.userLatLng, 15.0F);
                Navigation.getMap(navigation).b(cu);
                // userMarker is reassigned below, so the old marker can only be reached here.
                if (navigation.userMarker != null) {
                    navigation.userMarker.c();
                }
                g_2 googleMap = Navigation.getMap(navigation);
                e.m.a.b.k.b.e_2 markerOptions = new e.m.a.b.k.b.e_2();
                markerOptions.a(navigation.userLatLng);
                markerOptions.b_4 = navigation.context.getResources().getString(R.string.ur_location);
                markerOptions.c = "";
                markerOptions.d = f_2.a(30.0F);

                navigation.userMarker = googleMap.a(markerOptions);
                navigation.userMarker.b();
                navigation.userMarker.a();

                getMapAndMove();
                // radiusCircle is reassigned below, so this is the only chance to call a() on the
                // previous circle.
                if (navigation.radiusCircle != null) {
                    navigation.radiusCircle.a();
                }
                g_2 myMap = Navigation.getMap(navigation);

                c_2 circleOptions = new c_2();
                circleOptions.a = navigation.userLatLng;
                circleOptions.b_4 = 10.0;

                int strokeColor = 0x750000FF; // semi-transparent blue
                circleOptions.d = strokeColor;
                circleOptions.c = 1.0F;
                int shadeColor = 0x6087CEEB; // semi-transparent sky blue
                circleOptions.e = shadeColor;
                navigation.radiusCircle = myMap.a(circleOptions);

                // Geocoder.getFromLocation can throw IOException. Any exception here shows a toast
                // and runs the location fallback, but the marker and circle already drawn stay.
                try {
                    Geocoder geocoder = new Geocoder(navigation, Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(navigation.latitude, navigation.longitude, 1);
                    // The geocoder may return no match. In that case address and locationInput
                    // keep their previous values.
                    if (addresses != null && addresses.size() > 0) {
                        // Address.getLocality() may be null, which would append the text "null"
                        // after the first address line.
                        navigation.address = addresses.get(0).getAddressLine(0) + " " + addresses.get(0).getLocality();
                        navigation.locationInput.setText(navigation.address);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(navigation, R.string.unable_to_detect_location, Toast.LENGTH_SHORT).show();
                    Navigation.runLocationFallback(navigation);
                }
            } else {
                Navigation.runEnableGpsDialog(navigation);
                Toast.makeText(navigation, R.string.please_enable_gps_to_use_this_feature, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Repeats the camera move from the top of onComplete, using a new LatLng with the same
     * coordinates.
     */
    private void getMapAndMove() {
        LatLng userLatLng = navigation.userLatLng;
        Navigation.getMap(navigation).b(f_2.a(new LatLng(userLatLng.latitude, userLatLng.longitude), 15.0F));
    }
}
