/*
 * Confirms a meeting duration: copies the label text into the static DEFAULT_CALL_TIME, saves it
 * under mMeetingTime, then restarts the meeting.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.widget.TextView;

final class MeetingTimeConfirmListener implements DialogInterface.OnClickListener {
    final CallSmsSetActivity activity;
    private final TextView timeView;

    MeetingTimeConfirmListener(CallSmsSetActivity activity, TextView timeView) {
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CallSmsSetActivity.DEFAULT_CALL_TIME = timeView.getText().toString();
        android.content.SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("mMeetingTime", CallSmsSetActivity.DEFAULT_CALL_TIME);
        editor.commit();
        // The save comes first, so the stop and start run after DEFAULT_CALL_TIME and mMeetingTime
        // already hold the new text.
        activity.stopMeeting();
        activity.startMeeting();
    }
}
