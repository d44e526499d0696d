package com.ralnenix.assistant.ui.callsms;

import android.view.View;

final class MeetingTimeRestoreClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    MeetingTimeRestoreClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.timeRangeBox.setChecked(true);
        // If prefs hold no saved range, the current static values are kept.
        CallSmsSetActivity.startTime = activity.prefs.getString("mStartTime", CallSmsSetActivity.startTime);
        CallSmsSetActivity.endTime = activity.prefs.getString("mEndTime", CallSmsSetActivity.endTime);
        CallSmsSetActivity.restoreMeetingTime(activity);
    }
}
