/*
 * Supplies the help button for the contact blacklist screen's action bar. getDrawable returns the
 * help icon, and performAction shows a help popup anchored at the tapped view, titled with the
 * main help string.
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
final class BlackListHelpAction implements Action {
    /**
     * 外部Activity.
     */
    final BlackListActivity activity;
    
    /**
     * 构造函数.
     *
     * @param bla 外部Activity
     */
    BlackListHelpAction(final BlackListActivity bla) {
        activity = bla;
    }
    
    @Override
    public int getDrawable() {
        return R.drawable.help;
    }
    
    @Override
    public void performAction(final View view) {
        // The body joins the phone help and call help texts directly, with no separator between
        // them.
        ActionBar.showHelp(activity, view,
                activity.getString(R.string.main_help),
                activity.getString(R.string.phone_help) + activity.getString(R.string.call_help));
    }
    
}
