package com.ralnenix.assistant.ui.callsms;

import android.view.View;

final class ShowMeetingDialogClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    ShowMeetingDialogClickListener(CallSmsSetActivity activity) {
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
