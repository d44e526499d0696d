/*
 * Handles the add menu of the blacklist screen, which offers four rows. Row 0 opens the system
 * phone-number picker for a result. Rows 1 and 2 add one of two candidate entries given at
 * construction and then refresh the list. Row 3 opens the edit dialog with no entry.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.content.Intent;

import com.ralnenix.assistant.b.ContactInfo;

/**
 * 联系人黑名单项菜单监听.
 *
 */
final class BlackListItemMenuListener implements DialogInterface.OnClickListener {
    /**
     * 外部Activity.
     */
    final BlackListActivity activity;
    
    /**
     * 选择的第一个联系项.
     */
    private final ContactInfo firstEntry;
    
    /**
     * 选择的第二个联系项.
     */
    private final ContactInfo secondEntry;
    
    /**
     * 构造函数.
     *
     * @param bla 外部Activity
     * @param fe 选择的第一个联系项
     * @param se 选择的第二个联系项
     */
    BlackListItemMenuListener(final BlackListActivity bla, final ContactInfo fe, final ContactInfo se) {
        activity = bla;
        firstEntry = fe;
        secondEntry = se;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case 0 :
                Intent i = new Intent(Intent.ACTION_PICK);
                // This MIME type limits the picker to phone-number rows. The chosen row comes back
                // to the activity's onActivityResult with request code 100.
                i.setType("vnd.android.cursor.dir/phone_v2");
                activity.startActivityForResult(i, 100);
                break;
            case 1 :
                // A null candidate leaves its row without effect. The add happens before the
                // refresh so that the redrawn list includes the new entry.
                if (firstEntry != null) {
                    activity.addToBlacklist(firstEntry);
                    activity.refreshList();
                }
                break;
            case 2 :
                if (secondEntry != null) {
                    activity.addToBlacklist(secondEntry);
                    activity.refreshList();
                }
                break;
            case 3 :
                // Passes null rather than an entry, unlike the edit row of the per-contact menu.
                activity.showEditDialog(null);
                break;
            default:
        }
    }
    
}
