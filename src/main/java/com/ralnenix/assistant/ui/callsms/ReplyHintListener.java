/*
 * Both strings are read from the activity's resources on each click, and the clicked view is
 * handed to ActionBar.showHelp as the popup's anchor.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.ralnenix.assistant.R;

/**
 * Click on the MIUI-only reply help row: shows the reply help text at the row.
 */
final class ReplyHintListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    ReplyHintListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActionBar.showHelp(activity, view, activity.getString(R.string.main_help),
                activity.getString(R.string.reply_help));
    }
}
