package com.ralnenix.assistant.ui.callsms;

import android.view.View;
import android.widget.AdapterView;

import com.ralnenix.assistant.b.BlackMessage;

final class SmsBlackItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final SmsBlackActivity activity;

    SmsBlackItemLongClickListener(SmsBlackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // In select mode the position indexes blackItems, otherwise addressItems. Each list must
        // match what the list view shows in that mode.
        if (activity.selectMode) {
            activity.selectedRecord = (BlackMessage)activity.blackItems.get(position);
            activity.showAddressMenu(activity.selectedRecord.getName(), activity.selectedRecord.getNumber());
        } else {
            activity.selectedRecord = (BlackMessage)activity.addressItems.get(position);
            activity.showRecordMenu(activity.selectedRecord);
        }
        // Returning false leaves the event unconsumed, so the item click can still fire when the
        // finger lifts.
        return false;
    }
}
