/*
 * Clears the car search only when the car input has text: it empties selectedCar and the input,
 * hides the full filter icon, car number view and submit button, shows the filter and search
 * buttons, and resets carSelectionState.
 */
package app.ixnoza.listeners;

import android.view.View;
import android.widget.ImageView;

import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

public class ClearSearchClickListener implements View.OnClickListener {

    public final Navigation navigation;

    public ClearSearchClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View v) {
        String carName = navigation.carInput.getText().toString();
        // With an empty input nothing changes, so a second tap leaves every view as the first tap
        // set it.
        if (!carName.isEmpty() && !carName.equals("")) {
            navigation.selectedCar = "";
            navigation.carInput.clearListSelection();
            navigation.carInput.setText("");
            ((ImageView) navigation.findViewById(R.id.btnFilterFull)).setVisibility(View.GONE);
            navigation.filterButton.setVisibility(View.VISIBLE);
            // State 0 undoes the 1 that SuggestionItemClickListener sets when a suggestion is
            // picked.
            navigation.carSelectionState = 0;
            navigation.carNoView.setVisibility(View.GONE);
            navigation.searchSubmitButton.setVisibility(View.GONE);
            navigation.searchCarButton.setVisibility(View.VISIBLE);
        }
    }
}
