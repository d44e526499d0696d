/*
 * On a long press in the blocked-call expandable list, opens the activity's contact menu for the
 * group the pressed row belongs to, using that group's TimedRecord name and number. Only rows
 * tagged as real entries react, and every long press is consumed either way.
 */
package com.ralnenix.assistant.ui.callsms;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.ralnenix.assistant.b.TimedRecord;

/**
 * 联系人黑名单列表项长按监听.
 *
 */
final class CallBlackItemLongClickListener implements AdapterView.OnItemLongClickListener {
    /**
     * 外部Activity.
     */
    final CallBlackActivity activity;
    
    /**
     * 构造函数.
     *
     * @param ca 外部Activity
     */
    CallBlackItemLongClickListener(final CallBlackActivity ca) {
        activity = ca;
    }
    
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view, 
            final int position, final long id) {
        Log.d("mycall", "i=" + position + " location=" + id);
        // Each row view must carry a Boolean under this key, because the cast unboxes it. Rows
        // tagged false are ignored.
        boolean isReal = (Boolean) view.getTag(-16772870);
        if (isReal) {
            // position counts the rows of expanded groups' calls too; its group indexes callBlackList.
            int group = ExpandableListView.getPackedPositionGroup(((ExpandableListView) parent).getExpandableListPosition(position));
            // The group index picks the record, so a press on a child row opens the menu for its
            // parent group's number.
            activity.showContactMenu(((TimedRecord) activity.callBlackList.get(group))
                    .getName(), ((TimedRecord) activity.callBlackList.get(group)).getNumber());
        }
        return true;
    }
    
}
