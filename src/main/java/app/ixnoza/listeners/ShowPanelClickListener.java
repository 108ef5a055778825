/*
 * View click handler that runs Navigation's search button routine through the static
 * runSearchButton helper; the clicked view is not used.
 */
package app.ixnoza.listeners;

import android.view.View;

import com.talrenex.app.activities.ixnoza.Navigation;

public class ShowPanelClickListener implements View.OnClickListener {

    public final Navigation navigation;

    public ShowPanelClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View v) {
        Navigation.runSearchButton(navigation);
    }
}
