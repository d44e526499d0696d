/*
 * Dialog button handler with an empty body. An AlertDialog still dismisses itself after a button
 * click, so this button simply closes the dialog.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
    final CallSmsSetActivity activity;

    NoOpDialogListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
