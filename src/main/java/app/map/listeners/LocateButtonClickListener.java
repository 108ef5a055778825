/*
 * Handles a click on the locate button by calling MncLocationActivity.launchAutocomplete with the
 * held activity; the clicked view is not used.
 */
package app.map.listeners;

import android.view.View;

import com.talrenex.app.map.MncLocationActivity;

public class LocateButtonClickListener implements View.OnClickListener {

    public final MncLocationActivity activity;

    public LocateButtonClickListener (MncLocationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MncLocationActivity.launchAutocomplete(activity);
    }
}
