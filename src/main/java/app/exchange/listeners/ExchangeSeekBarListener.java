package app.exchange.listeners;

import com.talrenex.app.activities.exchange.CarExchangeActivity;
import com.warkiz.widget.IndicatorSeekBar;

import e.m.a.b.k.StringUtils;

/**
 * Only section changes are handled; the other seek-bar callbacks do nothing.
 */
public class ExchangeSeekBarListener implements IndicatorSeekBar.b_2 {

    public final CarExchangeActivity activity;

    public ExchangeSeekBarListener(CarExchangeActivity carExchangeActivity) {
        this.activity = carExchangeActivity;
    }

    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
    }

    /**
     * Any change of section hides the price tag, its text and the customization card. Nothing in
     * this class shows them again.
     */
    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String s, boolean fromUserTouch) {
        StringUtils.hide(this.activity.priceTag);
        StringUtils.hide(this.activity.priceTagTextView);
        StringUtils.hide(this.activity.carCustomizationCard);
    }

    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
    }

    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
