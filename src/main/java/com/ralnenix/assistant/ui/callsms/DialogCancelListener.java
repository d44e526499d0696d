/*
 * Dialog button handler on CallSmsSetActivity. Calling cancel() also runs any cancel listener set
 * on the dialog, before the checkbox is reset.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;

/**
 * Cancelling the dialog always leaves nightTimeView unticked.
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {
    final CallSmsSetActivity activity;

    DialogCancelListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.nightTimeView.setChecked(false);
    }
}
