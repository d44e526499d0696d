/*
 * Confirms the auto-reply SMS text: a non-empty entry is passed to the activity through
 * setReplyText and saved in prefs under REPLY_SMS_CONTENT.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

final class ReplySmsConfirmListener implements DialogInterface.OnClickListener {
    final CallSmsSetActivity activity;
    private final EditText textInput;

    ReplySmsConfirmListener(CallSmsSetActivity activity, EditText textInput) {
        this.activity = activity;
        this.textInput = textInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = textInput.getText().toString();
        // Empty input changes nothing: setReplyText is not called and the stored REPLY_SMS_CONTENT
        // keeps its previous value.
        if (!TextUtils.isEmpty(text)) {
            CallSmsSetActivity.setReplyText(activity, text);
            android.content.SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putString("REPLY_SMS_CONTENT", text);
            editor.commit();
        }
    }
}
