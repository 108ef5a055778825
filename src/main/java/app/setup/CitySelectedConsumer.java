/*
 * RxJava consumer that logs each emitted city string and saves the activity's selectedCityName and
 * selectedCityId as the city and cityId preferences. The stored values come from those activity
 * fields, and the argument is only printed.
 */
package app.setup;

import com.talrenex.app.activities.setup.SelectCityActivity;

import app.util.AppUtils;

import io.reactivex.functions.Consumer;

public class CitySelectedConsumer implements Consumer<String> {

    public final SelectCityActivity activity;

    public CitySelectedConsumer(final SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final String s) throws Exception {
        System.out.println("selected city "+s);

        AppUtils.putPref(activity.getApplicationContext(), "city", activity.selectedCityName);
        AppUtils.putPref(activity.getApplicationContext(), "cityId", activity.selectedCityId);
    }
}
