/*
 * Opens an end-time picker from the start hour and minute that the start-time flow saved on
 * Navigation, with the initial time set two hours after the start. The picker replaces
 * Navigation's shared timePickerDialog field, and the chosen time reaches endField through
 * EndTimeSetListener.
 */
package app.ixnoza.listeners;

import android.view.View;
import android.widget.EditText;

import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

import com.example.testdrive.views.RangeTimePickerDialogIxnoza;

public class EndTimeClickListener implements View.OnClickListener {

    public final Navigation navigation;
    public final EditText endField;

    public EndTimeClickListener(Navigation navigation, EditText endField) {
        this.navigation = navigation;
        this.endField = endField;
    }

    @Override
    public void onClick(View v) {
        EndTimeSetListener setListener = new EndTimeSetListener(this);
        // Stored on Navigation rather than locally because EndTimeSetListener closes it through
        // owner.navigation.timePickerDialog; a start of 9:15 opens this picker at 11:15.
        navigation.timePickerDialog = new RangeTimePickerDialogIxnoza(navigation, android.R.style.Theme_Holo_Light_Dialog,
                setListener, navigation.pickerStartHour + 2, navigation.pickerStartMinute, false);
        navigation.timePickerDialog.maxHour = navigation.pickerStartHour + 2;
        navigation.timePickerDialog.maxMinute = navigation.pickerStartMinute;
        // minHour and minMinute get the start time, while maxHour and maxMinute get the start plus two
        // hours.
        navigation.timePickerDialog.minHour = navigation.pickerStartHour;
        navigation.timePickerDialog.minMinute = navigation.pickerStartMinute;
        navigation.timePickerDialog.setTitle(R.string.select_till_time);
        navigation.timePickerDialog.show();
    }
}
