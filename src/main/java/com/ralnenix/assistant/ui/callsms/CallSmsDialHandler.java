/*
 * Handler bound to a CallSmsSetActivity that dials one of two fixed service codes through
 * PhoneUtils.dialNumber when it gets message 0 or 1; any other message code does nothing.
 */
package com.ralnenix.assistant.ui.callsms;

import android.os.Handler;
import android.os.Message;

import com.ralnenix.assistant.util.PhoneUtils;

final class CallSmsDialHandler extends Handler
{
    final CallSmsSetActivity activity;
    
    /**
     * The no-argument Handler constructor ties messages to the looper of the thread that creates
     * this handler.
     */
    CallSmsDialHandler(final CallSmsSetActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        // Dials service codes; '#' is written URL-encoded as %23
        switch (message.what) {
            case 0: {
                PhoneUtils.dialNumber(this.activity, "%2343%23");
                break;
            }
            case 1: {
                PhoneUtils.dialNumber(this.activity, "*43%23");
                break;
            }
        }
    }
}
