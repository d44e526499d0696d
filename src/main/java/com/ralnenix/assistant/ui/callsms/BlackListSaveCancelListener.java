package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.widget.CheckBox;

import java.util.List;

/**
 * 取消选择联系人.
 *
 */
final class BlackListSaveCancelListener implements DialogInterface.OnClickListener {
    /**
     * 外部Action.
     */
    final BlackListSaveAction owner;
    
    /**
     * 构造函数.
     *
     * @param a 外部Action
     */
    BlackListSaveCancelListener(final BlackListSaveAction a) {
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
