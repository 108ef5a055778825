/*
 * Validates a from/till time pair entered on the Navigation screen before submitting. A blank from
 * time, and after it a blank till time, each raise a cancelable alert whose OK button is wired to
 * a listener built with this object. When both times are filled, it copies the location field into
 * Navigation.pendingQuery and disables the submit button if that text is usable, or shows a short
 * toast if it is not.
 */
package app.ixnoza.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.talrenex.app.R;
import com.talrenex.app.activities.ixnoza.Navigation;

public class TimeSlotClickListener implements View.OnClickListener {
    public final Navigation navigation;
    public final EditText fromTimeInput;
    public final EditText toTimeInput;
    public final Button submitButton;

    @Override
    public void onClick(View v) {
        String fromTime = fromTimeInput.getText().toString();
        String tillTime = toTimeInput.getText().toString();

        // The from time is checked first, so when both fields are blank only the from-time alert
        // appears.
        if (fromTime.equalsIgnoreCase("") || fromTime.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(navigation);
            builder.setCancelable(true);
            builder.setMessage(R.string.select_from_time);

            CancelDialogListener noListener = new CancelDialogListener(this);
            builder.setPositiveButton(R.string.ok, noListener);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (tillTime.equalsIgnoreCase("") || tillTime.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(navigation);
            builder.setCancelable(true);
            builder.setMessage(R.string.select_till_time);

            ConfirmDialogListener genericListener = new ConfirmDialogListener(this);
            builder.setPositiveButton(R.string.ok, genericListener);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            String freeCheckDateTimeMin = navigation.selectedDate + " " + fromTime;
            String freeCheckDateTimeMax = navigation.selectedDate + " " + tillTime;
            // pendingQuery on Navigation is overwritten on every click that passes both time
            // checks.
            navigation.pendingQuery = navigation.locationInput.getText().toString();
            // The literal text "null" counts as empty, alongside the empty string.
            if (!navigation.pendingQuery.isEmpty() && !navigation.pendingQuery.equalsIgnoreCase("") &&
                    !navigation.pendingQuery.equalsIgnoreCase("null")) {
                // Once disabled, further taps on the submit button do nothing until other code
                // enables it again.
                submitButton.setEnabled(false);
            } else {
                Toast.makeText(navigation, R.string.address_is_empty, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public TimeSlotClickListener(Navigation navigation, EditText fromTimeInput, EditText toTimeInput, Button submitButton) {
        this.navigation = navigation;
        this.fromTimeInput = fromTimeInput;
        this.toTimeInput = toTimeInput;
        this.submitButton = submitButton;
    }
}
