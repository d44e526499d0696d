/*
 * Bridges the title bar to the update check: after ActionBar.addAction, its drawable id becomes a
 * button whose tag is this object, and each tap calls the static checkForUpdate with the activity
 * stored at construction.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar.Action;
import com.ralnenix.assistant.R;

/**
 * Action-bar item that runs CallSmsSetActivity.checkForUpdate on tap. Its icon is a fixed drawable
 * resource id.
 */
final class UpdateActionItem implements Action {
    final CallSmsSetActivity activity;

    UpdateActionItem(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getDrawable() {
        return R.drawable.btn_update_bar;
    }

    @Override
    public final void performAction(View view) {
        CallSmsSetActivity.checkForUpdate(activity);
    }
}
