/*
 * Uses Activity.showDialog, so the activity's onCreateDialog builds dialog 3 on first use and
 * later clicks show that same instance.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

/**
 * Opens managed dialog 3 on the activity, whichever view was clicked.
 */
final class ReplyContentClickListener implements View.OnClickListener
{
    final CallSmsSetActivity activity;
    
    ReplyContentClickListener(final CallSmsSetActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.showDialog(3);
    }
}
