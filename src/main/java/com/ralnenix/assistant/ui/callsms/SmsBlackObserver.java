package com.ralnenix.assistant.ui.callsms;

import java.util.Observable;
import java.util.Observer;

import com.ralnenix.assistant.b.BlackMessage;

final class SmsBlackObserver implements Observer {
    final SmsBlackActivity activity;

    SmsBlackObserver(SmsBlackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void update(Observable observable, Object data) {
        // Only BlackMessage notifications count, and they are ignored once the activity is finishing.
        if (!activity.isFinishing() && data instanceof BlackMessage) {
            BlackMessage message = (BlackMessage)data;
            // In a conversation, only a message from the same number refreshes it, and other
            // messages are dropped. In the list, the whole list reloads.
            if (!activity.selectMode) {
                if (activity.selectedRecord.getNumber().equals(message.getNumber()))
                    SmsBlackActivity.showConversationMode(activity);
                return;
            }
            activity.loadBlackList();
        }
    }
}
