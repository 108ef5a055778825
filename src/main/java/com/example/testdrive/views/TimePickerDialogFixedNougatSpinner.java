/*
 * A time picker dialog that, after the base dialog builds its TimePicker, uses reflection to swap
 * the picker's internal delegate for a spinner-style delegate whenever the current delegate is a
 * different class. Both constructors call super first and then fixSpinner with the same hour,
 * minute and 24-hour flag, so the swap always works on a fully built picker. findField locates the
 * private fields, by name first and by type as a fallback. Any reflection failure in fixSpinner
 * comes out of the constructor as a RuntimeException.
 */
package com.example.testdrive.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TimePicker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class TimePickerDialogFixedNougatSpinner extends TimePickerDialog {

    public TimePickerDialogFixedNougatSpinner(Context context, int themeResId, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId, listener, hourOfDay, minute, is24HourView);
        fixSpinner(context, hourOfDay, minute, is24HourView);
    }

    public TimePickerDialogFixedNougatSpinner(Context context, OnTimeSetListener listener, int hour, int minute, boolean is24HourView) {
        super(context, listener, hour, minute, is24HourView);
        fixSpinner(context, hour, minute, is24HourView);
    }

    /**
     * Tries the exact field name first and makes it accessible. If that name is missing, it scans
     * only the fields declared on objectClass itself, not its superclasses, and returns the first
     * whose type is exactly fieldClass. It returns null when neither lookup matches.
     */
    public static Field findField(Class objectClass, Class fieldClass, String expectedName) {
        try {
            Field field = objectClass.getDeclaredField(expectedName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) { // ignore
        }

        // search for it if it wasn't found under the expected ivar name
        for (Field searchField : objectClass.getDeclaredFields()) {
            if (searchField.getType() == fieldClass) {
                searchField.setAccessible(true);
                return searchField;
            }
        }
        return null;
    }

    // Swaps the TimePicker's delegate for a TimePickerSpinnerDelegate via reflection
    private void fixSpinner(Context context, int hour, int minute, boolean is24HourView) {
        // Below API 21 the dialog is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        try {
            Field mTimePickerField = findField(TimePickerDialog.class, TimePicker.class, "mTimePicker");
            // A null from findField makes this line throw, and the catch below wraps that
            // exception.
            TimePicker mTimePicker = (TimePicker) mTimePickerField.get(this);
            Class<?> delegateClass = Class.forName("android.widget.TimePicker$TimePickerDelegate");
            Field mDelegateField = findField(TimePicker.class, delegateClass, "mDelegate");
            Object mDelegate = mDelegateField.get(mTimePicker);
            Class<?> spinnerTimePickerDelegateClass = Class.forName("android.widget.TimePickerSpinnerDelegate");
            // Comparing exact classes means a delegate that is already the spinner type is left
            // alone, so the picker is not rebuilt.
            if (mDelegate.getClass() != spinnerTimePickerDelegateClass) {
                mDelegateField.set(mTimePicker, null); // throw out the current non-spinner delegate

                // Drops the views the previous delegate placed in the picker before the new
                // delegate is built into it.
                mTimePicker.removeAllViews();
                Constructor spinnerTimePickerDelegateConstructor = spinnerTimePickerDelegateClass
                        .getConstructor(TimePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                spinnerTimePickerDelegateConstructor.setAccessible(true);
                // Instantiate a TimePickerSpinnerDelegate
                Object spinnerDelegate = spinnerTimePickerDelegateConstructor.newInstance(mTimePicker, context, null,
                        android.R.attr.timePickerStyle, 0);
                // Installs the new delegate. The time and listener settings below then go to it
                // instead of the discarded one.
                mDelegateField.set(mTimePicker, spinnerDelegate);

                // set up the TimePicker again, with the TimePickerSpinnerDelegate
                mTimePicker.setIs24HourView(is24HourView);
                // The new delegate starts from its own defaults, so the time passed to the
                // constructor is applied again here.
                mTimePicker.setCurrentHour(hour);
                mTimePicker.setCurrentMinute(minute);
                // Registers this dialog again so that time changes from the new delegate still
                // reach it.
                mTimePicker.setOnTimeChangedListener(this);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
