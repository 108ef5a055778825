/*
 * Handles the work-experience slider on the approval screen. Each section change shows the
 * experience_range entry for the bar's current tick, followed by a line break and Years. Releasing
 * the thumb moves the approval pager to page index 5.
 */
package app.finance.listeners;

import android.widget.TextView;

import com.talrenex.app.R;
import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.helpers.AnimatedImageLoader;

public class ExperienceRangeSeekListener implements IndicatorSeekBar.OnSeekBarChangeListener {
    public final GetApprovalActivity activity;
    public final IndicatorSeekBar bar;
    public final TextView experienceText;

    public ExperienceRangeSeekListener(GetApprovalActivity getApprovalActivity, IndicatorSeekBar indicatorSeekBar, TextView textView) {
        this.activity = getApprovalActivity;
        this.bar = indicatorSeekBar;
        this.experienceText = textView;
    }

    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
    }

    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String s, boolean fromUserTouch) {
        // Reads the tick from the stored bar, not from the thumbPosOnTick argument, and the array
        // must have an entry for every tick.
        this.experienceText.setText(AnimatedImageLoader.concat(this.activity.getResources().getStringArray(R.array.experience_range)[this.bar.getThumbPosOnTick()], "\nYears"));
    }

    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
    }

    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        // Index 5 is fixed here, so reordering the approval pages means changing this value.
        this.activity.getAprrovalViewPager.setCurrentItem(5);
    }
}
