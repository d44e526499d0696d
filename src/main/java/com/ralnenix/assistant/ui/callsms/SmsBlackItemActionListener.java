package com.ralnenix.assistant.ui.callsms;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.ralnenix.assistant.b.BlackMessage;

/**
 * Menu actions on one message by index: 0 call, 1 reply by SMS, 2 forward the body, 3 copy the
 * body, 4 restore to the inbox, then delete, 5 toast "not implemented", 6 store-only delete.
 */
final class SmsBlackItemActionListener implements DialogInterface.OnClickListener {
    private final BlackMessage item;
    final SmsBlackActivity activity;

    SmsBlackItemActionListener(SmsBlackActivity activity, BlackMessage item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
        case 0:{
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.getNumber()));
            activity.startActivity(intent);
            return;
        }
        case 1:{
            Uri uri = Uri.parse("smsto:" + item.getNumber());
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            activity.startActivity(intent);
            return;
        }
        case 2:{
            // A bare "smsto:" leaves the recipient for the user to choose, while sms_body fills in
            // the text.
            Uri uri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", item.getBody());
            activity.startActivity(intent);
            return;
        }
        case 3:{
            // android.text.ClipboardManager holds plain text only.
            ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(item.getBody());
            Toast.makeText(activity.getApplicationContext(), "成功复制短信内容到剪切板", Toast.LENGTH_LONG).show();
            return;
        }
case 5:
    Toast.makeText(activity.getApplicationContext(), "暂未实现", Toast.LENGTH_LONG).show();
    return;
// Case 4 falls through to 6, so the store entry is removed after restoreToInbox in both cases.
case 4:
    SmsBlackActivity.restoreToInbox(activity, item);
    // falls through
case 6:
    // The store entry is removed by its getId() value.
    activity.blockDao.deleteSmsRecord(item.getId());
    SmsBlackActivity.showConversationMode(activity);
    return;
}
    }
}
