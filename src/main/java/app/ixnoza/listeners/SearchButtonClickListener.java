/*
 * On a search button click, reads the car name and location text, hides the keyboard and clears
 * focus, then either shows a toast when either is missing or starts a search with radius "10", the
 * car name, fuel type and variant.
 */
package app.ixnoza.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

public class SearchButtonClickListener implements View.OnClickListener {

    public final Navigation navigation;

    public SearchButtonClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View v) {
        navigation.selectedCarName = navigation.carInput.getText().toString();
        String carName = navigation.locationInput.getText().toString();
        InputMethodManager imm = (InputMethodManager) navigation.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        navigation.carInput.clearFocus();
        // The car name is checked after trimming but the location is not, so a location of only
        // spaces passes.
        if (navigation.selectedCarName.trim().isEmpty() || carName.isEmpty()) {
            Toast.makeText(navigation, R.string.please_select_location_city, Toast.LENGTH_SHORT).show();
            return;
        }
        // The fixed radius "10" matches the default radius SuggestionItemClickListener stores.
        String text = String.valueOf(10);
        navigation.searchcar(text, navigation.selectedCarName, navigation.fuelType, navigation.selectedVariant);
    }
}
