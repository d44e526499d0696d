/*
 * Click handler that shows dialog 2 and then reloads the keyword list, so the list is refreshed
 * each time the dialog opens.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

final class ShowKeywordDialogClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    ShowKeywordDialogClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showDialog(2);
        CallSmsSetActivity.loadKeywordList(activity);
    }
}
