/*
 * Long-press handler for a message list on SmsBlackActivity. It records the pressed addressItems
 * entry as selectedRecord and opens the record menu for that entry.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;
import android.widget.AdapterView;

import com.ralnenix.assistant.b.BlackMessage;

final class SmsBlackListLongClickListener implements AdapterView.OnItemLongClickListener {
    final SmsBlackActivity activity;

    SmsBlackListLongClickListener(SmsBlackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // Always indexes addressItems and opens the item menu, whatever the select mode.
        activity.selectedRecord = (BlackMessage) activity.addressItems.get(position);
        activity.showRecordMenu(activity.selectedRecord);
        return false;
    }
}
