/*
 * Dialog click handler on CallSmsSetActivity that ignores which button fired. dialog.cancel() runs
 * any cancel listener on the dialog before nightTimeView is unticked.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;

/**
 * Same behaviour as DialogCancelListener: cancel the dialog, then untick nightTimeView.
 */
final class DismissCancelListener implements DialogInterface.OnClickListener {
    final CallSmsSetActivity activity;

    DismissCancelListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.nightTimeView.setChecked(false);
    }
}
