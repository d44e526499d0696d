/*
 * On a long press in the contact blacklist, takes the ContactInfo at the pressed position in the
 * activity's blackList and asks the activity to show that item's menu.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;
import android.widget.AdapterView;

import com.ralnenix.assistant.b.ContactInfo;

/**
 * 联系人黑名单列表项长按监听.
 *
 */
final class BlackListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    /**
     * 外部Activity.
     */
    final BlackListActivity activity;
    
    /**
     * 构造函数.
     *
     * @param blackListActivity 外部Activity
     */
    BlackListItemLongClickListener(final BlackListActivity blackListActivity) {
        activity = blackListActivity;
    }
    
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position indexes blackList directly, so the list on screen must hold the same items
        // in the same order.
        ContactInfo item = (ContactInfo) activity.blackList.get(position);
        activity.showItemMenu(item);
        // Returning true consumes the long press.
        return true;
    }
    
}
