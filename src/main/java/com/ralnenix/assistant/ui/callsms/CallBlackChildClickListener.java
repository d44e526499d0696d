/*
 * When a child row of the blocked-call list is tapped, reads the phone number stored as a tag on
 * that row and dials it with ACTION_CALL.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 联系人黑名单子项列表监听.
 *
 */
final class CallBlackChildClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * 外部Activity.
     */
    final CallBlackActivity activity;
    
    /**
     * 构造函数.
     *
     * @param cb 外部Activity
     */
    CallBlackChildClickListener(final CallBlackActivity cb) {
        activity = cb;
    }
    
    @Override
    public boolean onChildClick(final ExpandableListView parent, final View view, 
            final int groupPosition, final int childPosition, final long id) {
        // The tag key must match the key the row view was tagged with when it was filled.
        String tag = (String) view.getTag(-16772869);
        Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tag));
        activity.startActivity(i);
        // Returning false reports the click as not handled, so the list's default child-click
        // handling still runs.
        return false;
    }
    
}
