package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar.Action;

/**
 * Action-bar item that runs CallSmsSetActivity.checkForUpdate on tap. Its icon is a fixed drawable
 * resource id.
 */
final class ClearActionItem implements Action {
    final CallSmsSetActivity activity;

    ClearActionItem(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getDrawable() {
        return 2130837526;
    }

    @Override
    public final void performAction(View view) {
        CallSmsSetActivity.checkForUpdate(activity);
    }
}
