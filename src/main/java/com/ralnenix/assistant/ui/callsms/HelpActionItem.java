package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBar.Action;

final class HelpActionItem implements Action {
    final CallSmsSetActivity activity;

    HelpActionItem(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getDrawable() {
        return 2130837598;
    }

    @Override
    public final void performAction(View paramView) {
        // Passes the tapped view and two string resources to ActionBar.a.
        ActionBar.a(activity, paramView, activity.getString(2131230737), activity.getString(2131230736));
    }
}
