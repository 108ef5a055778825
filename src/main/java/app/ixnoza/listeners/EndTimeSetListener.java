/*
 * Formats the time chosen in the end-time picker as hour:minute:00, writes it into the owner's
 * endField and closes Navigation's shared picker dialog.
 */
package app.ixnoza.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final EndTimeClickListener owner;

    public EndTimeSetListener(EndTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        final String minuteagain;
        String selectedHour = String.valueOf(minute);
        // Only the minute is padded, e.g. 9 and 5 give "9:05:00" while 14 and 30 give "14:30:00".
        if (selectedHour.length() == 1) {
            minuteagain = new StringBuilder().append("0").append(minute).toString();
        } else {
            minuteagain = new StringBuilder().append("").append(minute).toString();
        }

        String endTimeValue = new StringBuilder().append(hourOfDay).append(':').append(minuteagain).append(':').append("00").toString();
        owner.endField.setText(endTimeValue);
        owner.navigation.timePickerDialog.dismiss();
    }
}
