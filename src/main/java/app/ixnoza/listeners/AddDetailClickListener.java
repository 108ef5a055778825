/*
 * On click, copies the car input into Navigation's selectedCarName; a blank entry puts the
 * select-model error on that input and focuses it, otherwise the trimmed name is passed to
 * addMoreDetailDialog.
 */
package app.ixnoza.listeners;

import android.view.View;

import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

public class AddDetailClickListener implements View.OnClickListener {

    public final Navigation navigation;

    public AddDetailClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View v) {
        navigation.selectedCarName = navigation.carInput.getText().toString();
        String carName = navigation.locationInput.getText().toString();
        // Blank means empty after trimming, so "   " is rejected, while " X " opens the dialog for
        // "X" but keeps the untrimmed text in selectedCarName.
        if (navigation.selectedCarName.trim().isEmpty()) {
            navigation.carInput.setError(navigation.context.getResources().getString(R.string.select_model));
            navigation.carInput.requestFocus();
            return;
        }
        navigation.addMoreDetailDialog(navigation.selectedCarName.trim());
    }
}
