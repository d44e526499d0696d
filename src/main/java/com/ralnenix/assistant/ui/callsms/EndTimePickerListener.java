/*
 * Time-picker listener for the end time. On every hour or minute change it hands the new values,
 * with the TextView given at construction, to CallSmsSetActivity.formatTime.
 */
package com.ralnenix.assistant.ui.callsms;

import android.widget.TextView;
import android.widget.TimePicker;

final class EndTimePickerListener implements TimePicker.OnTimeChangedListener {
    final CallSmsSetActivity activity;
    private final TextView timeView;

    EndTimePickerListener(CallSmsSetActivity activity, TextView timeView) {
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hr, int min) {
        CallSmsSetActivity.formatTime(hr, min, timeView);
    }
}
