/*
 * Button handler that reloads the activity's keyword list and then dismisses dialog 2, which
 * ShowKeywordDialogClickListener opens.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    DialogDismissClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CallSmsSetActivity.loadKeywordList(activity);
        activity.dismissDialog(2);
    }
}
