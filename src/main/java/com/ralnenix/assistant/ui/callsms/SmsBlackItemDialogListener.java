package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralnenix.assistant.b.BlackMessage;

import java.util.List;

/**
 * Actions on one number: 0 opens an SMS to it, 1 calls it, 2 restores its messages to the inbox
 * and then deletes its stored records, 3 deletes the stored records only.
 */
final class SmsBlackItemDialogListener implements DialogInterface.OnClickListener {
    private final String phoneNumber;
    final SmsBlackActivity activity;

    SmsBlackItemDialogListener(SmsBlackActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
        case 0:{
            Uri uri = Uri.parse("smsto:" + phoneNumber);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            activity.startActivity(intent);
            return;
        }
        case 1:
            // ACTION_CALL dials at once and requires the CALL_PHONE permission.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            activity.startActivity(intent);
            return;

// After restoreToInbox runs for each message, case 2 falls into case 3 to drop the store entries and
// reload.
case 2:
    for (final BlackMessage sms:(List<BlackMessage>) activity.blockDao.getSmsRecords(phoneNumber)) {
        SmsBlackActivity.restoreToInbox(activity, sms);
    }
    // falls through
case 3:
    {
        activity.blockDao.deleteSmsByNumber(phoneNumber);
        activity.loadBlackList();
        return;
    }
}
    }
}
