/*
 * Supplies the refresh button for the SMS blacklist screen's action bar. It shows the refresh icon
 * and, when tapped, calls the activity's showBlackListMode.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar.Action;
import com.ralnenix.assistant.R;

/**
 * 短信黑名单刷新按钮.
 *
 */
final class SmsBlackRefreshAction implements Action {
    /**
     * 外部Activity.
     */
    final SmsBlackActivity activity;

    /**
     * 构造函数.
     *
     * @param sb 外部Activity
     */
    SmsBlackRefreshAction(final SmsBlackActivity sb) {
        activity = sb;
    }

    @Override
    public int getDrawable() {
        return R.drawable.refresh;
    }
    
    @Override
    public void performAction(final View view) {
        activity.showBlackListMode();
    }
    
}
