package com.ralnenix.assistant.ui.callsms;

import android.view.View;
import android.widget.AdapterView;

import com.ralnenix.assistant.b.BlackMessage;

final class SmsBlackItemClickListener implements AdapterView.OnItemClickListener {
    final SmsBlackActivity activity;

    SmsBlackItemClickListener(SmsBlackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Taps count only in select mode; they pick from blackItems. Outside select mode a tap
        // does nothing.
        if (activity.selectMode) {
            activity.selectedRecord = (BlackMessage)activity.blackItems.get(position);
            SmsBlackActivity.showConversationMode(activity);
        }
    }
}
