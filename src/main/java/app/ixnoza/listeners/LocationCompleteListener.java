/*
 * Handles the result of a location request. With a location, it saves the coordinates on
 * Navigation, centers the map at zoom 15, replaces the user marker and a 10-meter circle, then
 * reverse-geocodes one address into locationInput. A null location opens the enable-GPS dialog
 * with a toast, and a geocoding exception shows a toast and runs the location fallback. userMarker
 * and radiusCircle are shared fields on Navigation, and each run removes the previous ones before
 * adding new ones so only one of each stays on the map.
 */
package app.ixnoza.listeners;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Locale;

public class LocationCompleteListener implements OnCompleteListener<Location> {

    public final Navigation navigation;

    public LocationCompleteListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onComplete(Task<Location> task) {
        // When task.isSuccessful() is false, the method returns with no toast or dialog.
        if (task.isSuccessful()) {
            Location location = task.getResult();
            if (location != null) {

                navigation.latitude = location.getLatitude();
                navigation.longitude = location.getLongitude();
                navigation.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Zoom 15 shows streets around the user; the same target is applied again by
                // getMapAndMove after the marker is placed.
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(navigation.userLatLng, 15.0F);
                Navigation.getMap(navigation).moveCamera(cu);
                // Removing the old marker first keeps repeated location results from stacking pins
                // at old positions.
                if (navigation.userMarker != null) {
                    navigation.userMarker.remove();
                }
                GoogleMap googleMap = Navigation.getMap(navigation);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(navigation.userLatLng);
                markerOptions.title(navigation.context.getResources().getString(R.string.ur_location));
                markerOptions.snippet("");
                // Hue 30 on the default marker gives an orange pin.
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(30.0F));

                navigation.userMarker = googleMap.addMarker(markerOptions);
                // showInfoWindow opens the your-location title without waiting for a tap; the hide
                // call just before it closes any window that is already showing.
                navigation.userMarker.hideInfoWindow();
                navigation.userMarker.showInfoWindow();

                getMapAndMove();
                // radiusCircle is reassigned below, so this is the only chance to call remove() on the
                // previous circle.
                if (navigation.radiusCircle != null) {
                    navigation.radiusCircle.remove();
                }
                GoogleMap myMap = Navigation.getMap(navigation);

                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(navigation.userLatLng);
                // CircleOptions radius is in meters, so the ring covers 10 meters around the user.
                circleOptions.radius(10.0);

                int strokeColor = 0x750000FF; // semi-transparent blue
                circleOptions.strokeColor(strokeColor);
                circleOptions.strokeWidth(1.0F);
                int shadeColor = 0x6087CEEB; // semi-transparent sky blue
                circleOptions.fillColor(shadeColor);
                navigation.radiusCircle = myMap.addCircle(circleOptions);

                // Geocoder.getFromLocation can throw IOException when the network or geocoding
                // backend is unavailable; any such exception lands in the catch below.
                try {
                    Geocoder geocoder = new Geocoder(navigation, Locale.getDefault());
                    // A limit of 1 asks only for the closest match, which is the entry read below.
                    List<Address> addresses = geocoder.getFromLocation(navigation.latitude, navigation.longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        // Address.getLocality() may be null, in which case only the first address
                        // line is used.
                        String locality = addresses.get(0).getLocality();
                        // For example, address line "A" and locality "B" give "A B", and a null
                        // locality gives just "A".
                        navigation.address = addresses.get(0).getAddressLine(0) + (locality != null ? " " + locality : "");
                        navigation.locationInput.setText(navigation.address);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(navigation, R.string.unable_to_detect_location, Toast.LENGTH_SHORT).show();
                    Navigation.runLocationFallback(navigation);
                }
            } else {
                // A successful task can still yield a null Location, and this branch treats that
                // as location being off.
                Navigation.runEnableGpsDialog(navigation);
                Toast.makeText(navigation, R.string.please_enable_gps_to_use_this_feature, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Re-centers the map on userLatLng at zoom 15, building a fresh LatLng from its coordinates,
     * so userLatLng must already be set.
     */
    private void getMapAndMove() {
        LatLng userLatLng = navigation.userLatLng;
        Navigation.getMap(navigation).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLatLng.latitude, userLatLng.longitude), 15.0F));
    }
}
