/*
 * View click handler that calls clearState on the Navigation it was built with; nothing about the
 * clicked view is passed on.
 */
package app.ixnoza.listeners;

import android.view.View;

import com.talrenex.app.activities.ixnoza.Navigation;

public class NavigationClickListener implements View.OnClickListener {

    public final Navigation navigation;
    public NavigationClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View v) {
        navigation.clearState();
    }
}
