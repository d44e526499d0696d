/*
 * Counts down meeting mode. Each tick redraws the activity's meeting-time row with the remaining
 * time. On finish it ends meeting mode through finishMeeting and refreshes the on/off hint.
 */
package com.ralnenix.assistant.ui.callsms;

import android.widget.CheckedTextView;

import com.ralnenix.assistant.util.CountdownTimer;

	final class MeetingTimer extends CountdownTimer {
	    final CallSmsSetActivity activity;

		MeetingTimer(CallSmsSetActivity ctx, CheckedTextView leaf) {
			super(leaf);
			this.activity = ctx;
		}

		

        @Override
		public final void onFinished() {
            CallSmsSetActivity.finishMeeting(activity);
            // Read after finishMeeting has stored false, so the hint switches to off.
            boolean isMeetingModeOn =  activity.prefs.getBoolean("meeting_mode_is_on", false);
            CallSmsSetActivity.setMeetingHint(activity, isMeetingModeOn);
		}
		
        @Override
		public final void onTick(String timeText) {
		
			String labelText = "设置会议模式时间";
			String reasonText = "会议倒计时时间";
			activity.setStyledText(activity.meetingTimeView, labelText, reasonText, timeText);
			
		}
	}
