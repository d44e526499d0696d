/*
 * Toggles meeting mode from the stored meeting_mode_is_on flag, which is false if absent. It first
 * passes the new state to setMeetingHint. Switching off hands over to finishMeeting; switching on
 * starts the meeting, shows meetingTimeView, ticks meetingModeView and saves the flag as true.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

final class MeetingModeClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    MeetingModeClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean isOn = activity.prefs.getBoolean("meeting_mode_is_on", false);
        CallSmsSetActivity.setMeetingHint(activity, !isOn);
        if (isOn) {
            // Switching off is left entirely to finishMeeting, including any pref change.
            CallSmsSetActivity.finishMeeting(activity);
        } else {
            activity.startMeeting();
            activity.meetingTimeView.setVisibility(View.VISIBLE);
            activity.meetingModeView.setChecked(true);
            android.content.SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putBoolean("meeting_mode_is_on", true);
            editor.commit();
        }
    }
}
