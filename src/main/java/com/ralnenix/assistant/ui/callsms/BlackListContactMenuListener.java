/*
 * Handles a choice in the per-contact menu of the contact blacklist screen, acting on the number,
 * name and entry captured when the menu was built. Row 0 places a call and row 1 opens an SMS
 * composer, both through system intents. Row 2 builds a new ContactInfo from the name and number
 * and passes it in a one-element list to BlackListActivity.deleteContactsAndNotify. Row 3 opens
 * the activity's edit dialog on the stored entry.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralnenix.assistant.b.ContactInfo;

import java.util.ArrayList;

/**
 * 联系人黑名单菜单项.
 *
 */
final class BlackListContactMenuListener implements DialogInterface.OnClickListener {
    /**
     * 外部Activity.
     */
    final BlackListActivity activity;
    
    /**
     * 电话号码.
     */
    private final String number;
    
    /**
     * 联系人姓名.
     */
    private final String name;
    
    /**
     * 联系人黑名单Entry.
     */
    private final ContactInfo entry;
    
    /**
     * 构造函数.
     *
     * @param bl 外部Activity
     * @param no 电话号码
     * @param na 联系人姓名
     * @param en 联系人黑名单Entry
     */
    BlackListContactMenuListener(final BlackListActivity bl, final String no,
            final String na, final ContactInfo en) {
        activity = bl;
        number = no;
        name = na;
        entry = en;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which is the menu row index: 0 call, 1 SMS, 2 remove from blacklist, 3 edit. The menu's item
        // order must match these cases.
        switch (which) {
            case 0 :
                // ACTION_CALL dials straight away instead of only opening the dialer, and the
                // number is appended to the tel: URI as given.
                Intent intent = new Intent(Intent.ACTION_CALL, 
                        Uri.parse("tel:" + number));
                activity.startActivity(intent);
                break;
            case 1 :
                Uri uri = Uri.parse("smsto:" + number);        
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);     
                activity.startActivity(it);
                break;
            case 2 :
                // The removal call takes a list, so the single contact is wrapped in one. Only
                // name and number are copied onto the new object; the stored entry itself is not
                // passed.
                ArrayList<ContactInfo> items = new ArrayList<ContactInfo>();
                ContactInfo mEntry = new ContactInfo();
                mEntry.setName(name);
                mEntry.setNumber(number);
                items.add(mEntry);
                BlackListActivity.deleteContactsAndNotify(activity, items);
                break;
            case 3 :
                activity.showEditDialog(entry);
                break;
            default :
                break;
        }
    }
    
}
