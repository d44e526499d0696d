/*
 * Supplies the help button for the SMS blacklist screen's action bar. getDrawable returns the help
 * icon, and performAction shows a popup anchored at the tapped view with the main help title and
 * the SMS help text.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBar.Action;
import com.ralnenix.assistant.R;

/**
 * 短信黑名单自帮助按钮.
 *
 */
final class SmsBlackHelpAction implements Action {
    /**
     * 外部Activity.
     */
    final SmsBlackActivity activity;

    /**
     * 构造函数.
     *
     * @param sb 外部Activity
     */
    SmsBlackHelpAction(final SmsBlackActivity sb) {
        activity = sb;
    }

    @Override
    public int getDrawable() {
        return R.drawable.help;
    }
    
    @Override
    public void performAction(final View view) {
        // The strings are read when the button is tapped, so they follow the current locale.
        ActionBar.showHelp(activity, view,
                activity.getString(R.string.main_help),
                activity.getString(R.string.sms_help));
    }
    
}
