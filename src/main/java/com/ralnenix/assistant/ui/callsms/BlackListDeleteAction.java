/*
 * Delete handler for BlackListActivity's title bar: it reads the stored list through the
 * activity's blackListStore and the ticks through its adapter, then deletes via the static
 * deleteContactsAndNotify. For the no-selection case it builds the confirm dialog, handing the
 * stored list to BlackListDeleteConfirmListener and itself to BlackListDeleteCancelListener, which
 * reach the activity through this object's activity field.
 */
package com.ralnenix.assistant.ui.callsms;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.markupartist.android.widget.ActionBar.Action;
import com.ralnenix.assistant.R;

import java.util.List;

/**
 * 把选择的联系人移出黑名单.
 *
 */
final class BlackListDeleteAction implements Action {
    /**
     * 外部Activity.
     */
    final BlackListActivity activity;
    
    /**
     * 构造函数.
     *
     * @param bla 外部Activity
     */
    BlackListDeleteAction(final BlackListActivity bla) {
        activity = bla;
    }
    
    @Override
    public int getDrawable() {
        return R.drawable.save;
    }
    
    /**
     * No stored contact blacklist shows only a hint. If nothing is selected, every box is checked
     * and a dialog asks to remove the stored list. Otherwise the selection is removed and then
     * cleared.
     */
    @Override
    public void performAction(final View view) {
        // Read anew on every tap; null and empty both count as no entries.
        List list = activity.blackListStore.getContactBlacklist();
        if (list == null || list.size() == 0) {
            Toast.makeText(activity, "黑名单没有联系人，请您添加。", Toast.LENGTH_LONG).show();
        } else {
            List items = activity.adapter.getSelectedItems();
            if (items == null || items.size() <= 0) {
                // checkBoxes is a raw list cast per element, so every entry must be a CheckBox.
                for (CheckBox e : (List<CheckBox>) activity.adapter.checkBoxes) {
                    e.setChecked(true);
                }
                // setCancelable(false) leaves only the two buttons to close the dialog, so one of
                // the two listeners always runs.
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getResources().getString(R.string.confirm_dialog_title))
                        .setMessage(activity.getResources().getString(R.string.confirm_dialog_content))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.global_submit),
                                new BlackListDeleteConfirmListener(this, list))
                        .setNegativeButton(activity.getString(R.string.global_cancel),
                                new BlackListDeleteCancelListener(this)).show();
            } else {
                // Deletes before the clear below: items is the same list object, so clearing first
                // would pass an empty list.
                BlackListActivity.deleteContactsAndNotify(activity, items);
                // getSelectedItems returns the adapter's own list, so clearing it empties the
                // selection in place.
                items = activity.adapter.getSelectedItems();
                items.clear();
            }
        }
    }
    
}
