/*
 * When a suggestion is picked, takes the car input text as the selected car, swaps the filter
 * buttons, loads models for it, and resets brand, city, radius, variant, fuel flags and years to
 * defaults. It then hides the keyboard and, unless both the car name and location are empty,
 * searches with radius "10".
 */
package app.ixnoza.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

public class SuggestionItemClickListener implements AdapterView.OnItemClickListener {

    public final Navigation navigation;

    public SuggestionItemClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        navigation.selectedCar = navigation.carInput.getText().toString();
        ((ImageView) navigation.findViewById(R.id.btnFilterFull)).setVisibility(View.VISIBLE);
        navigation.filterButton.setVisibility(View.GONE);
        // State 1 records that a car is chosen; ClearSearchClickListener sets it back to 0.
        navigation.carSelectionState = 1;
        // Receives the current fuelType, which this handler leaves as it was.
        navigation.loadCarModels(navigation.selectedCar,navigation.fuelType);
        navigation.selectedCarName = navigation.carInput.getText().toString();
        navigation.brandName = "";
        navigation.cityName = "";
        navigation.radius = "10";
        navigation.selectedVariant = "";
        navigation.petrolFlag = "0";
        navigation.cngFlag = "0";
        navigation.dieselFlag = "0";
        navigation.lpgFlag = "0";
        navigation.electricFlag = "0";
        // The year defaults are stored as strings, the same form RangeChangeListener writes when
        // the range bar moves.
        navigation.maxYear = "2018";
        navigation.minYear = "2014";
        InputMethodManager imm = (InputMethodManager) navigation.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        navigation.carInput.clearFocus();
        String carName = navigation.locationInput.getText().toString();
        // Stops only when both fields are empty, unlike SearchButtonClickListener, which stops
        // when either is, so a car name with no location still searches.
        if (navigation.selectedCarName.trim().isEmpty() && carName.isEmpty()) {
            Toast.makeText(navigation, R.string.please_select_location_city, Toast.LENGTH_SHORT).show();
            return;
        }
        String text = String.valueOf(10);
        // brandName and cityName were just set to "", so the last two search arguments are empty
        // strings.
        navigation.searchcar(text, navigation.selectedCarName, navigation.brandName, navigation.cityName);
    }
}
