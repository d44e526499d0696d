/*
 * Action-bar entry with the tab_help icon. A tap calls ActionBar.showHelp anchored on the tapped
 * view. The call_sms_manager and call_sms_set_about strings are resolved at tap time, so they
 * follow the current locale.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBar.Action;
import com.ralnenix.assistant.R;

final class HelpActionItem implements Action {
    final CallSmsSetActivity activity;

    HelpActionItem(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getDrawable() {
        return R.drawable.tab_help;
    }

    @Override
    public final void performAction(View view) {
        // Passes the tapped view and two string resources to ActionBar.showHelp.
        ActionBar.showHelp(activity, view, activity.getString(R.string.call_sms_manager), activity.getString(R.string.call_sms_set_about));
    }
}
