/*
 * Handles a choice in the call-forward dialog. It picks the dial string for the phone's radio
 * type, dials it and schedules a delayed handler message. Then it removes dialog 1 and stores the
 * chosen index both in the activity and in prefs under "which".
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import com.ralnenix.assistant.util.PhoneUtils;

final class CallForwardDialogListener implements DialogInterface.OnClickListener {
    final CallSmsSetActivity activity;

    CallForwardDialogListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both arrays must stay index-aligned with the dialog's items, because which indexes
        // them directly. %23 is the percent-encoded '#'.
        String fullGsmInfoList[] = { "%23%2367%23", "**67*13810538911%23", "**67*13999999999%23", "**67*13800000000%23" };
        String fullCDMAInfoList[] = { "*900", "*9013810538911", "*9013999999999", "*9013800000000" };
        String[] callForwardInfo;
        // CDMA phones use the CDMA list, and every other phone type uses the GSM list.
        if (((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA)
            callForwardInfo = fullCDMAInfoList;
        else
            callForwardInfo = fullGsmInfoList;
        PhoneUtils.dialNumber(activity, callForwardInfo[which]);
        // Index 0 posts message 0 and any other index posts message 1, both after 5000 ms, so the
        // handler can tell the first option from the rest.
        if (which == 0)
            activity.handler.sendEmptyMessageDelayed(0, 5000L);
        else
            activity.handler.sendEmptyMessageDelayed(1, 5000L);
        activity.removeDialog(1);
        activity.replyModeView.setChecked(false);
        CallSmsSetActivity.setReplyChoice(activity, which);
        android.content.SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putInt("which", which);
        editor.commit();
    }
}
