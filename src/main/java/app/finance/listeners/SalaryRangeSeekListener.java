/*
 * Handles a salary slider on the approval screen. Each section change writes a salary figure built
 * from the salary_range array into the field. Releasing the thumb moves the approval pager to page
 * index 2.
 */
package app.finance.listeners;

import com.talrenex.app.R;
import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.warkiz.widget.IndicatorSeekBar;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class SalaryRangeSeekListener implements IndicatorSeekBar.OnSeekBarChangeListener {
    public final GetApprovalActivity activity;
    public final IndicatorSeekBar bar;
    public final RippleValidatorEditText salaryText;

    public SalaryRangeSeekListener(GetApprovalActivity getApprovalActivity, IndicatorSeekBar indicatorSeekBar, RippleValidatorEditText rippleValidatorEditText) {
        this.activity = getApprovalActivity;
        this.bar  =indicatorSeekBar;
        this.salaryText = rippleValidatorEditText;
    }

    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
    }

    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String s, boolean fromUserTouch) {
        // The bar's current tick picks the entry, so more ticks than entries would throw
        // ArrayIndexOutOfBoundsException.
        String plainText = this.activity.getResources().getStringArray(R.array.salary_range)[this.bar.getThumbPosOnTick()];
        // Replaces the last character with three zeros, so an entry "7X" becomes "7000". An empty
        // entry makes substring throw StringIndexOutOfBoundsException.
        this.salaryText.setText(plainText.substring(0, plainText.length() - 1) + "000");
    }

    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
    }

    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        // The target page is fixed, so it must match the position of the next step in the pager's
        // page list.
        this.activity.getAprrovalViewPager.setCurrentItem(2);
    }
}
