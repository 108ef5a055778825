/*
 * Drives the salary slider on the approval screen. Each section change rewrites the salary field
 * from the salary_range string array. Releasing the thumb fades the previous-page button, then
 * passes the next-page and get-approval buttons to switchViews. The text depends only on the bar's
 * current tick, read from the stored bar rather than from the callback's arguments.
 */
package app.finance.listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.talrenex.app.R;
import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.common.StringUtils;
import app.wishlist.FadeAnimationListener;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class AnimatedSalarySeekListener implements IndicatorSeekBar.OnSeekBarChangeListener {
    public final GetApprovalActivity activity;
    public final IndicatorSeekBar bar;
    public final RippleValidatorEditText salaryText;

    public AnimatedSalarySeekListener(GetApprovalActivity getApprovalActivity, IndicatorSeekBar indicatorSeekBar, RippleValidatorEditText rippleValidatorEditText) {
        this.activity = getApprovalActivity;
        this.bar = indicatorSeekBar;
        this.salaryText = rippleValidatorEditText;
    }

    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
    }

    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String s, boolean fromUserTouch) {
        // The tick index selects the array entry, so the bar must not have more ticks than the
        // array has entries, or the lookup throws ArrayIndexOutOfBoundsException.
        String plainText = this.activity.getResources().getStringArray(R.array.salary_range)[this.bar.getThumbPosOnTick()];
        // Drops the entry's last character and appends three zeros, so an entry "12X" would read
        // "12000". An empty entry makes substring throw.
        this.salaryText.setText(plainText.substring(0, plainText.length() - 1) + "000");
    }

    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar, int time) {
    }

    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        View view = this.activity.previousPageButton;
        // Fades from fully opaque to transparent over 500 ms, and FadeAnimationListener receives
        // the same view the animation runs on.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setAnimationListener(new FadeAnimationListener(view));
        view.startAnimation(alphaAnimation);
        // switchViews gets nextPageButton first and getApprovalButton second.
        StringUtils.switchViews(this.activity.nextPageButton, this.activity.getApprovalButton);
    }
}
