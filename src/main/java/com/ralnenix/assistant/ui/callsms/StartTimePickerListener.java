/*
 * Time-picker listener for the start time. On each change it sends the new hour and minute, with
 * the TextView given at construction, to CallSmsSetActivity.formatTime.
 */
package com.ralnenix.assistant.ui.callsms;

import android.widget.TextView;
import android.widget.TimePicker;

final class StartTimePickerListener implements TimePicker.OnTimeChangedListener {
    final CallSmsSetActivity activity;
    private final TextView timeView;

    StartTimePickerListener(CallSmsSetActivity activity, TextView timeView) { 
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hr, int min) {
        CallSmsSetActivity.formatTime(hr, min, timeView);
    }
}
