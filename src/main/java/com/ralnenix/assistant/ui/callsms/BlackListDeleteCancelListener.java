/*
 * Runs on the negative button of the dialog that BlackListDeleteAction opens after ticking every
 * box; it reverses that ticking and empties the adapter's selection, leaving the stored blacklist
 * untouched.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.widget.CheckBox;

import java.util.List;

/**
 * 取消选择联系人.
 *
 */
final class BlackListDeleteCancelListener implements DialogInterface.OnClickListener {
    /**
     * 外部Action.
     */
    final BlackListDeleteAction owner;
    
    /**
     * 构造函数.
     *
     * @param a 外部Action
     */
    BlackListDeleteCancelListener(final BlackListDeleteAction a) {
        // Kept only to reach the activity's adapter.
        owner = a;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // setChecked(false) fires ContactSelectionListener for boxes that change, which removes
        // their entries. The clear then drops anything still selected.
        for (CheckBox e : (List<CheckBox>) owner.activity.adapter.checkBoxes) {
            e.setChecked(false);
        }
        List items = owner.activity.adapter.getSelectedItems();
        items.clear();
    }
    
}
