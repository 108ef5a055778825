/*
 * Handles the target-salary slider. Each section change fills the salary field from the same
 * salary_range array the other salary listeners use. Releasing the thumb jumps the approval pager
 * to page index 10.
 */
package app.finance.listeners;

import com.talrenex.app.R;
import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.warkiz.widget.IndicatorSeekBar;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class SalaryTargetSeekListener implements IndicatorSeekBar.OnSeekBarChangeListener {
    public final GetApprovalActivity activity;
    public final IndicatorSeekBar bar;
    public final RippleValidatorEditText salaryText;

    public SalaryTargetSeekListener(GetApprovalActivity getApprovalActivity, IndicatorSeekBar indicatorSeekBar, RippleValidatorEditText rippleValidatorEditText) {
        this.activity = getApprovalActivity;
        this.bar = indicatorSeekBar;
        this.salaryText = rippleValidatorEditText;
    }

    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
    }

    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String s, boolean fromUserTouch) {
        // The lookup depends on the stored bar's tick, so the array needs at least as many entries
        // as the bar has ticks.
        String plainText = this.activity.getResources().getStringArray(R.array.salary_range)[this.bar.getThumbPosOnTick()];
        // Replaces the final character with "000", so "45X" gives "45000". An empty entry throws
        // from substring.
        this.salaryText.setText(plainText.substring(0, plainText.length() - 1) + "000");
    }

    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar, int time) {
    }

    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        // The target page is fixed, so changing the page order means changing this number.
        this.activity.getAprrovalViewPager.setCurrentItem(10);
    }
}
