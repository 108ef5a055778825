/*
 * Writes the time chosen in the end picker opened by StartTimePickClickListener into that owner's
 * endView as hour:minute:00, then dismisses Navigation's shared picker dialog.
 */
package app.ixnoza.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final StartTimePickClickListener owner;

    public StartTimeSetListener(StartTimePickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        final String minuteagain;
        String selectedHour = String.valueOf(minute);
        // Only the minute is padded, e.g. 16 and 0 give "16:00:00"; the hour keeps its natural
        // width.
        if (selectedHour.length() == 1) {
            minuteagain = new StringBuilder().append("0").append(minute).toString();
        } else {
            minuteagain = new StringBuilder().append("").append(minute).toString();
        }

        String endTimeValue = new StringBuilder().append(hourOfDay).append(':').append(minuteagain).append(':').append("00").toString();
        owner.endView.setText(endTimeValue);
        owner.navigation.timePickerDialog.dismiss();
    }
}
