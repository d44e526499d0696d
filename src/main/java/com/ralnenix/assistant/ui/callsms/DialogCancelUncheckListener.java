package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;

/**
 * Dismisses dialog 1 and unticks replyModeView, undoing the tick set by
 * ReplyModeClickListener.
 */
final class DialogCancelUncheckListener implements DialogInterface.OnClickListener {
    final CallSmsSetActivity activity;

    DialogCancelUncheckListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.dismissDialog(1);
        activity.replyModeView.setChecked(false);
    }
}
