package com.ralnenix.assistant.ui.callsms;

import android.view.View;

/**
 * Opens managed dialog 3 on the activity, whichever view was clicked.
 */
final class CallSmsDialogClickListener implements View.OnClickListener
{
    final CallSmsSetActivity activity;
    
    CallSmsDialogClickListener(final CallSmsSetActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.showDialog(3);
    }
}
