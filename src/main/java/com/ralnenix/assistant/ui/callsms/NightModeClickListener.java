package com.ralnenix.assistant.ui.callsms;

import android.content.SharedPreferences;
import android.view.View;

import com.ralnenix.assistant.util.Switches;

/**
 * The stored "night_mode_is_on" flag, not the checkbox, decides which way the toggle goes.
 */
final class NightModeClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    NightModeClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean isOn = activity.prefs.getBoolean("night_mode_is_on", Switches.callsEnabled);
        // The activity gets the new state first; the checkbox, nightTimeView visibility and stored
        // flag follow.
        CallSmsSetActivity.setNightHint(activity, !isOn);
        SharedPreferences.Editor editor;
        if (isOn) {
            activity.nightModeView.setChecked(false);
            // The time-range option shows only while night mode is on.
            activity.nightTimeView.setVisibility(View.GONE);
            editor = activity.prefs.edit();
            editor.putBoolean("night_mode_is_on", false);
            editor.commit();
            return;
        }else {
            activity.nightModeView.setChecked(true);
            activity.nightTimeView.setVisibility(View.VISIBLE);
            editor = activity.prefs.edit();
        }
        editor.putBoolean("night_mode_is_on", true);
        editor.commit();
    }
}
