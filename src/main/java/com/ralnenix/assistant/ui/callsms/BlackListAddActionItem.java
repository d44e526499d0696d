/*
 * Action-bar entry with the tab_add icon. Tapping it calls showDialog(1) on BlackListActivity,
 * which builds that dialog.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar.Action;
import com.ralnenix.assistant.R;

final class BlackListAddActionItem implements Action {
    final BlackListActivity activity;

    BlackListAddActionItem(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getDrawable() {
        return R.drawable.tab_add;
    }

    @Override
    public final void performAction(View view) {
        activity.showDialog(1);
    }
}
