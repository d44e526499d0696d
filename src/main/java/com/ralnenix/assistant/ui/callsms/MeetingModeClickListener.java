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
        CallSmsSetActivity.setMeetingMode(activity, !editor);
        if (editor) {
            // Switching off is left entirely to disableMeetingMode, including any pref change.
            CallSmsSetActivity.disableMeetingMode(activity);
        } else {
            activity.refreshMeetingView();
            // 0 is View.VISIBLE.
            activity.meetingPanel.setVisibility(0);
            activity.meetingModeBox.setChecked(true);
            android.content.SharedPreferences.Editor localEditor = activity.prefs.edit();
            localEditor.putBoolean("meeting_mode_is_on", true);
            localEditor.commit();
        }
    }
}
