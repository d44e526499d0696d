/*
 * Holds the activity given at construction and passes it to the static dialog opener on each
 * click, never looking at the clicked view, so one instance can serve several views.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

/**
 * Forwards every click to CallSmsSetActivity.showMeetingTimeDialog.
 */
final class MeetingTimeClickListener implements View.OnClickListener
{
    final CallSmsSetActivity activity;
    
    MeetingTimeClickListener(final CallSmsSetActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        CallSmsSetActivity.showMeetingTimeDialog(this.activity);
    }
}
