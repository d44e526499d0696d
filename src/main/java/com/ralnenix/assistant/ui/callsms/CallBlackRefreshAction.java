/*
 * Supplies the refresh button for the blocked-call screen's action bar. It shows the refresh icon
 * and, when tapped, rebuilds the screen through the activity's initViews.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar.Action;
import com.ralnenix.assistant.R;

/**
 * 联系人黑名单刷新按钮.
 *
 */
final class CallBlackRefreshAction implements Action {
    /**
     * 外部Activity.
     */
    CallBlackActivity activity;
    
    @Override
    public int getDrawable() {
        return R.drawable.refresh;
    }
    
    @Override
    public void performAction(final View view) {
        activity.initViews();
    }
    
}
