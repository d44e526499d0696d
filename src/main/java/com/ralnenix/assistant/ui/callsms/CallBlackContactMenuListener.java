/*
 * Handles the per-number menu on the blocked-call screen, using the number captured at
 * construction. Row 0 dials the number and row 1 opens an SMS composer for it. Row 2 deletes that
 * number's records through the activity's callBlackStore and then reloads the list.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 联系人黑名单菜单项.
 *
 */
final class CallBlackContactMenuListener implements DialogInterface.OnClickListener {
    /**
     * 外部Activity.
     */
    final CallBlackActivity activity;
    
    /**
     * 电话号码.
     */
    private final String number;
    
    /**
     * 联系人姓名.
     */
    private final String name;
    
    /**
     * 构造函数.
     *
     * @param cb 外部Activity
     * @param no 电话号码
     * @param na 联系人姓名
     */
    CallBlackContactMenuListener(final CallBlackActivity cb, final String no, final String na) {
        activity = cb;
        number = no;
        name = na;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case 0 :
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                activity.startActivity(intent);
                break;
            case 1 :
                Uri uri = Uri.parse("smsto:" + number);        
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);     
                activity.startActivity(it);
                break;
            case 2 :
                // Deletion is keyed on the number rather than on a single record. refreshList
                // follows so the screen matches the store.
                activity.callBlackStore.deleteCallByNumber(number);
                activity.refreshList();
                break;
            default :
                break;
        }
    }
    
}
