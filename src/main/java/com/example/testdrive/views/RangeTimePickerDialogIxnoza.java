package com.example.testdrive.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * A TimePickerDialog that keeps the chosen time between a lower and an upper bound: a time
 * turned below the minimum is set back to the minimum, one above the maximum to the maximum.
 * Without bounds the whole day (0:00 to 23:59) can be picked.
 */
public class RangeTimePickerDialogIxnoza extends TimePickerDialog {

    public int minHour = 0;
    public int minMinute = 0;
    public int maxHour = 23;
    public int maxMinute = 59;

    public RangeTimePickerDialogIxnoza(Context context, int themeResId, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId, listener, hourOfDay, minute, is24HourView);
    }

    public void setMin(int hour, int minute) {
        minHour = hour;
        minMinute = minute;
    }

    public void setMax(int hour, int minute) {
        maxHour = hour;
        maxMinute = minute;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        super.onTimeChanged(view, hourOfDay, minute);
        int time = hourOfDay * 60 + minute;
        if (time < minHour * 60 + minMinute) {
            updateTime(minHour, minMinute);
        } else if (time > maxHour * 60 + maxMinute) {
            updateTime(maxHour, maxMinute);
        }
    }
}
