/*
 * Click handler for the night-time row: it ticks nightTimeView, copies the saved start and end
 * times from prefs into CallSmsSetActivity's static fields, and only then opens
 * showNightTimeDialog. Those statics are shared by every instance of the activity.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

final class NightTimeClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    NightTimeClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.nightTimeView.setChecked(true);
        // If prefs hold no saved range, the current static values are kept.
        CallSmsSetActivity.DEFAULT_START_TIME = activity.prefs.getString("mStartTime", CallSmsSetActivity.DEFAULT_START_TIME);
        CallSmsSetActivity.DEFAULT_END_TIME = activity.prefs.getString("mEndTime", CallSmsSetActivity.DEFAULT_END_TIME);
        CallSmsSetActivity.showNightTimeDialog(activity);
    }
}
