package com.ralnenix.assistant.ui.callsms;

import android.view.View;

final class MeetingModeClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    MeetingModeClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View pView) {
        // The stored "meeting_mode_is_on" flag, not the checkbox, decides the direction of the
        // toggle.
        boolean editor = activity.prefs.getBoolean("meeting_mode_is_on", false);
        CallSmsSetActivity.setMeetingHint(activity, !editor);
        if (editor) {
            // Switching off is left entirely to finishMeeting, including any pref change.
            CallSmsSetActivity.finishMeeting(activity);
        } else {
            activity.startMeeting();
            // 0 is View.VISIBLE.
            activity.meetingTimeView.setVisibility(0);
            activity.meetingModeView.setChecked(true);
            android.content.SharedPreferences.Editor localEditor = activity.prefs.edit();
            localEditor.putBoolean("meeting_mode_is_on", true);
            localEditor.commit();
        }
    }
}
