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
    public final void onClick(View paramView) {
        boolean editor = activity.prefs.getBoolean("night_mode_is_on", Switches.callsEnabled);
        // The activity gets the new state first; the checkbox, nightTimeView visibility and stored
        // flag follow.
        CallSmsSetActivity.setNightHint(activity, !editor);
        SharedPreferences.Editor localEditor;
        if (editor) {
            activity.nightModeView.setChecked(false);
            // 8 is View.GONE and 0 is View.VISIBLE, so the time-range option shows only while
            // night mode is on.
            activity.nightTimeView.setVisibility(8);
            localEditor = activity.prefs.edit();
            localEditor.putBoolean("night_mode_is_on", false);
            localEditor.commit();
            return;
        }else {
            activity.nightModeView.setChecked(true);
            activity.nightTimeView.setVisibility(0);
            localEditor = activity.prefs.edit();
        }
        localEditor.putBoolean("night_mode_is_on", true);
        localEditor.commit();
    }
}
