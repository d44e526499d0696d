/*
 * Confirms the night time range. It copies both labels into the static start and end defaults and
 * saves them as mStartTime and mEndTime. It then shows the joined range on the activity and
 * unticks nightTimeView.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.widget.TextView;

final class TimeRangeConfirmListener implements DialogInterface.OnClickListener {
    final CallSmsSetActivity activity;
    private final TextView startTimeView;
    private final TextView endTimeView;

    TimeRangeConfirmListener(CallSmsSetActivity activity, TextView startTimeView, TextView endTimeView) {
        this.activity = activity;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CallSmsSetActivity.DEFAULT_START_TIME = startTimeView.getText().toString();
        CallSmsSetActivity.DEFAULT_END_TIME = endTimeView.getText().toString();
        android.content.SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("mStartTime", CallSmsSetActivity.DEFAULT_START_TIME);
        editor.putString("mEndTime", CallSmsSetActivity.DEFAULT_END_TIME);
        editor.commit();
        // The two times are joined with "--", so labels 22:00 and 07:00 give the text
        // 22:00--07:00.
        CallSmsSetActivity.setNightTimeText(activity, CallSmsSetActivity.DEFAULT_START_TIME + "--" + CallSmsSetActivity.DEFAULT_END_TIME);
        // The checkbox ends unticked even after a save, the same end state the cancel handlers
        // leave.
        activity.nightTimeView.setChecked(false);
    }
}
