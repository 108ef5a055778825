package common.app.base.screens.navigation;

import android.view.View;

import com.talrenex.app.activities.ixnoza.Navigation;

/**
 * The search button under the map: it opens the schedule dialog through runSearchButton.
 */
public class SearchSubmitClickListener implements View.OnClickListener {

    public final Navigation navigation;

    public SearchSubmitClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View v) {
        Navigation.runSearchButton(navigation);
    }
}
