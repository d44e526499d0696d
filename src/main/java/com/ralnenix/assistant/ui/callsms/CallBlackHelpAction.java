/*
 * Supplies the help button for the blocked-call screen's action bar. getDrawable returns the help
 * icon, and performAction shows a popup anchored at the tapped view with the main help title and
 * the stranger help text.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBar.Action;
import com.ralnenix.assistant.R;

/**
 * 联系人黑名单自带帮助按钮.
 *
 */
final class CallBlackHelpAction implements Action {
    /**
     * 外部Activity.
     */
    final CallBlackActivity activity;
    
    /**
     * 构造函数.
     *
     * @param cb 外部Activity
     */
    CallBlackHelpAction(final CallBlackActivity cb) {
        activity = cb;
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
                activity.getString(R.string.stranger_help));
    }
    
}
