/*
 * Runs on the positive button of the delete dialog and removes every entry of the list it was
 * given through BlackListActivity.deleteContactsAndNotify.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;

import java.util.List;

/**
 * 验证是否选择联系人.
 *
 */
final class BlackListDeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * 外部Action.
     */
    final BlackListDeleteAction owner;
    
    /**
     * 选择的联系人.
     */
    private final List items;
    
    /**
     * 构造函数.
     *
     * @param bas 外部Action
     * @param contactBlackList 选择的联系人
     */
    BlackListDeleteConfirmListener(final BlackListDeleteAction bas, final List contactBlackList) {
        owner = bas;
        // The list is captured when the dialog is built and not read again at click time.
        items = contactBlackList;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Removes only when the list holds entries; the dialog is closed either way.
        if (items != null && items.size() > 0) {
            BlackListActivity.deleteContactsAndNotify(owner.activity, items);
        }
        dialog.cancel();
    }
    
}
