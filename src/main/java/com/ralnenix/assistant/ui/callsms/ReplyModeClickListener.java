/*
 * Handles clicks for one CallSmsSetActivity by touching only its replyModeView and its managed
 * dialog with id 1; the clicked view is ignored, so one instance can serve any view.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

final class ReplyModeClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    ReplyModeClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Ticks replyModeView before showing dialog 1. That dialog's handlers untick it on a
        // choice or on cancel.
        activity.replyModeView.setChecked(true);
        activity.showDialog(1);
    }
}
