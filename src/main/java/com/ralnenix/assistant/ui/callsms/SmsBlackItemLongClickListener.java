package com.ralnenix.assistant.ui.callsms;

import android.view.View;
import android.widget.AdapterView;

import com.ralnenix.assistant.b.Message2;

final class SmsBlackItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    final SmsBlackActivity activity;

    SmsBlackItemLongClickListener(SmsBlackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // In select mode the position indexes filteredItems, otherwise allItems. Each list must
        // match what the list view shows in that mode.
        if (activity.selectMode) {
            activity.selectedItem = (Message2)activity.filteredItems.get(position);
            activity.showNumberDialog(activity.selectedItem.getName(), activity.selectedItem.getNumber());
        } else {
            activity.selectedItem = (Message2)activity.allItems.get(position);
            activity.showItemMenu(activity.selectedItem);
        }
        // Returning false leaves the event unconsumed, so the item click can still fire when the
        // finger lifts.
        return false;
    }
}
