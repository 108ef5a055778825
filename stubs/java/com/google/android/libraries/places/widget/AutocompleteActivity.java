/*
 * Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places), because
 * the Places SDK is not served here. A search field: the text typed is looked up with Android's own
 * Geocoder when the user presses the keyboard's search/done key, and the first match goes back as
 * the Place (RESULT_OK; its name is the match's feature name, else the text typed). With no match
 * the field shows an error and stays; when the Geocoder fails, the activity ends with RESULT_ERROR
 * and a Status. Back ends it with RESULT_CANCELED.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText searchField = new EditText(this);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            search(searchField);
            return true;
        });
        setContentView(searchField);
    }

    private void search(EditText searchField) {
        String query = searchField.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        Geocoder geocoder = new Geocoder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> showResult(searchField, query, addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> showError(errorMessage));
                }
            });
            return;
        }
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocationName(query, 1);
        } catch (IOException e) {
            showError(e.getMessage());
            return;
        }
        showResult(searchField, query, addresses);
    }

    private void showError(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                new Status(CommonStatusCodes.NETWORK_ERROR, message)));
        finish();
    }

    private void showResult(EditText searchField, String query, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            searchField.setError("No results");
            return;
        }
        Address address = addresses.get(0);
        String name = address.getFeatureName() != null ? address.getFeatureName() : query;
        Place place = Place.builder()
                .setName(name)
                .setLatLng(new LatLng(address.getLatitude(), address.getLongitude()))
                .build();
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }
}
