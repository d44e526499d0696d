package com.ralnenix.assistant.ui.callsms;

import android.view.View;

/**
 * Forwards every click to the activity's handleSetClick.
 */
final class CallSmsSetClickListener implements View.OnClickListener
{
    final CallSmsSetActivity activity;
    
    CallSmsSetClickListener(final CallSmsSetActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.handleSetClick();
    }
}
