/*
 * Mirrors an IndicatorSeekBar's integer progress into a text view as it changes; the start, stop
 * and section callbacks leave everything unchanged, and the Navigation argument is not kept.
 */
package app.ixnoza.listeners;

import android.widget.TextView;

import com.talrenex.app.activities.ixnoza.Navigation;
import com.warkiz.widget.IndicatorSeekBar;

public class ProgressSeekListener implements IndicatorSeekBar.OnSeekBarChangeListener {

    public ProgressSeekListener(Navigation navigation, TextView textProgress) {
        this.textMile = textProgress;
    }

    public final TextView textMile;

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int progress) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
        // The int progress is written unformatted, e.g. 25 shows as "25", so the view holds a
        // plain number that can be read back as text.
        String miles = String.valueOf(progress);
        textMile.setText(miles);
    }

    @Override
    public void onSectionChanged(IndicatorSeekBar seekBar, int newSection, String title, boolean fromUserTouch) {

    }
}
