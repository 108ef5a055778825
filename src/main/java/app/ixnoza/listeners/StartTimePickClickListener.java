/*
 * Handles the chosen start time: it writes hour:minute:00 into the start field, saves the hour and
 * minute on Navigation, enables and empties the end field and closes the start picker. It then
 * replaces Navigation's shared timePickerDialog with an end-time picker that opens at the start
 * time and cannot go below it. The end time picked there reaches endView through
 * StartTimeSetListener, which reads navigation and endView from this object.
 */
package app.ixnoza.listeners;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

import com.example.testdrive.views.RangeTimePickerDialogIxnoza;

public class StartTimePickClickListener implements TimePickerDialog.OnTimeSetListener {

    public final Navigation navigation;
    public final EditText startView;
    public final EditText endView;

    public StartTimePickClickListener(Navigation navigation, EditText startTime, EditText endTime) {
        this.navigation = navigation;
        this.startView = startTime;
        this.endView = endTime;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String minuteAgain1;
        String minuteAgain;
        String selectedHour = String.valueOf(minute);

        // Minutes below 10 gain a leading zero, e.g. 14 and 5 give "14:05:00"; the hour is not
        // padded.
        if (selectedHour.length() == 1) {
            minuteAgain = new StringBuilder().append("0").append(minute).toString();
        } else {
            minuteAgain = new StringBuilder().append("").append(minute).toString();
        }
        minuteAgain1 = minuteAgain;

        // Saved before the new picker is built, since its bounds and EndTimeClickListener both
        // read these fields.
        navigation.pickerStartHour = hourOfDay;
        navigation.pickerStartMinute = minute;

        String startTimeValue = new StringBuilder().append(hourOfDay).append(':').append(minuteAgain1).append(':').append("00").toString();

        startView.setText(startTimeValue);
        // Clearing the end field after every start change forces a new end time, because the old
        // one was chosen against the previous start.
        endView.setEnabled(true);
        endView.setText("");
        // The start picker must be dismissed while timePickerDialog still refers to it, because
        // the next lines overwrite that field with the end picker.
        navigation.timePickerDialog.dismiss();

        // The end picker reports to StartTimeSetListener, which fills endView and dismisses this
        // new dialog through navigation.timePickerDialog.
        StartTimeSetListener endListener = new StartTimeSetListener(this);
        navigation.timePickerDialog = new RangeTimePickerDialogIxnoza(navigation, android.R.style.Theme_Holo_Light_Dialog,
                endListener, navigation.pickerStartHour, navigation.pickerStartMinute, false);
        navigation.timePickerDialog.minHour = navigation.pickerStartHour;
        navigation.timePickerDialog.minMinute = navigation.pickerStartMinute;
        // Start hour 21 keeps maxHour at 21; any other start adds two. For example, 14:30 gives
        // maxHour 16 and maxMinute 30.
        if (navigation.pickerStartHour == 21) {
            navigation.timePickerDialog.maxHour = navigation.pickerStartHour;
        } else {
            navigation.timePickerDialog.maxHour = navigation.pickerStartHour + 2;
        }

        navigation.timePickerDialog.maxMinute = navigation.pickerStartMinute;
        navigation.timePickerDialog.setTitle(R.string.select_till_time);
        navigation.timePickerDialog.show();
    }

}
