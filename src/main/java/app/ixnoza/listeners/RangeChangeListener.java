/*
 * Range seek bar callback that shows the low and high values in two text views and stores the same
 * text as Navigation's minYear and maxYear.
 */
package app.ixnoza.listeners;

import android.widget.TextView;

import com.talrenex.app.activities.ixnoza.Navigation;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class RangeChangeListener implements OnRangeSeekbarChangeListener {

    public final TextView rangeMax;
    public final TextView rangeMin;
    public final Navigation navigation;

    public RangeChangeListener(Navigation navigation, TextView rangeMin, TextView rangeMax) {
        this.navigation = navigation;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
    }

    @Override
    public void valueChanged(Number value, Number newValue) {
        rangeMin.setText(String.valueOf(value));
        rangeMax.setText(String.valueOf(newValue));
        // String.valueOf uses the Number's own toString, so the stored strings match what the
        // views display, e.g. 2014 and 2018.
        navigation.minYear = String.valueOf(value);
        navigation.maxYear = String.valueOf(newValue);
    }
}
