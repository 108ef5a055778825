/*
 * Reacts to the exchange seek bar. Whenever the thumb moves to a different section, it calls
 * hideView on the activity's price tag, price text and customization card. The other seek-bar
 * callbacks do nothing, and the activity is held only for its fields.
 */
package app.exchange.listeners;

import com.talrenex.app.activities.exchange.CarExchangeActivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.common.StringUtils;

public class ExchangeSeekBarListener implements IndicatorSeekBar.OnSeekBarChangeListener {

    public final CarExchangeActivity activity;

    public ExchangeSeekBarListener(CarExchangeActivity carExchangeActivity) {
        this.activity = carExchangeActivity;
    }

    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
    }

    /**
     * fromUserTouch is not checked, so a section change made in code also reaches the three
     * hideView calls.
     */
    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String s, boolean fromUserTouch) {
        StringUtils.hideView(this.activity.priceTag);
        StringUtils.hideView(this.activity.priceTagTextView);
        StringUtils.hideView(this.activity.carCustomizationCard);
    }

    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
    }

    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
