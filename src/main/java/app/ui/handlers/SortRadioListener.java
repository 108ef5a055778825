/*
 * Stores the sort code for the radio button checked in the car listing's sort group.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.CarListingActivity;

public class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CarListingActivity activity;

    public SortRadioListener(CarListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button maps to one code: high to low "1", low to high "2", popularity "3", latest
        // "4". Any other checked id leaves sortOrder as it was. Nothing is refetched here;
        // SortChangeConsumer reads this value later.
        switch (checkedId) {
            case R.id.highToLowRadioButton:
                activity.sortOrder = "1";
                break;
            case R.id.lowToHighRadioButton:
                activity.sortOrder = "2";
                break;
            case R.id.popularityRadioButton:
                activity.sortOrder = "3";
                break;
            case R.id.latestRadioButton:
                activity.sortOrder = "4";
                break;
        }
    }
}
