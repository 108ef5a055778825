/*
 * Click handler that runs Navigation's search button routine through the static runSearchButton
 * helper, exactly as ShowPanelClickListener does; the clicked view is ignored.
 */
package app.ixnoza.listeners;

import android.view.View;

import com.talrenex.app.activities.ixnoza.Navigation;

public class ShowPanelAltClickListener implements View.OnClickListener {

    public final Navigation navigation;

    public ShowPanelAltClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View v) {
        Navigation.runSearchButton(navigation);
    }
}
