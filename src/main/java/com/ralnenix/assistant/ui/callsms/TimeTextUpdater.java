/*
 * Time-picker listener that writes the picked duration into two labels, one as hours and minutes
 * in words and one as hr:min.
 */
package com.ralnenix.assistant.ui.callsms;

import android.widget.TextView;
import android.widget.TimePicker;

final class TimeTextUpdater implements TimePicker.OnTimeChangedListener {
    final CallSmsSetActivity activity;
    private final TextView hourText;
    private final TextView timeText;

    TimeTextUpdater(CallSmsSetActivity activity, TextView hourText, TextView timeText) {
        this.activity = activity;
        this.hourText = hourText;
        this.timeText = timeText;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hr, int min) {
        hourText.setText(hr + "小时" + min + "分钟");
        // Neither value is zero-padded, so 1 hour 5 minutes shows as 1:5.
        timeText.setText(hr + ":" + min);
    }
}
