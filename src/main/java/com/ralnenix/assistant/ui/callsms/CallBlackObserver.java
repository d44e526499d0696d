/*
 * Observes a data source and reloads the blocked-call list when that source reports a TimedRecord.
 */
package com.ralnenix.assistant.ui.callsms;

import java.util.Observable;
import java.util.Observer;

import com.ralnenix.assistant.b.TimedRecord;

/**
 * 联系人黑名单Observer.
 *
 */
final class CallBlackObserver implements Observer {
    /**
     * 外部Activity.
     */
    final CallBlackActivity activity;
    
    /**
     * 构造函数.
     *
     * @param cb 外部Activity
     */
    CallBlackObserver(final CallBlackActivity cb) {
        activity = cb;
    }
    
    @Override
    public void update(final Observable observable, final Object data) {
        // Skips updates once the activity is finishing. It also ignores notifications whose
        // payload is not a TimedRecord, including null.
        if (!activity.isFinishing() && data instanceof TimedRecord) {
            activity.refreshList();
        }
    }
    
}
