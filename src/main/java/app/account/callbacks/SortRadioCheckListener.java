/*
 * Turns the checked sort radio button into the sort order code stored on the variant list
 * activity. The codes are 1 for low to high, 2 for high to low, 3 for popularity and 4 for latest.
 */
package app.account.callbacks;

import android.widget.RadioGroup;

import com.talrenex.app.R;
import com.talrenex.app.activities.account.ViewAllVariantActivity;

public class SortRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ViewAllVariantActivity activity;

    public SortRadioCheckListener(ViewAllVariantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, matches no case and leaves
        // the stored order unchanged. SortResultConsumer later reads these same codes to label the
        // sort.
        switch (checkedId) {
            case R.id.lowToHighRadioButton:
                ViewAllVariantActivity.setSortOrder(activity,"1");
                break;
            case R.id.highToLowRadioButton:
                ViewAllVariantActivity.setSortOrder(activity,"2");
                break;
            case R.id.popularityRadioButton:
                ViewAllVariantActivity.setSortOrder(activity,"3");
                break;
            case R.id.latestRadioButton:
                ViewAllVariantActivity.setSortOrder(activity,"4");
                break;
        }
    }
}
