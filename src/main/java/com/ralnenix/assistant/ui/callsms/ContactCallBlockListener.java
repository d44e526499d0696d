/*
 * Toggles call blocking for one contact when its call-block box is clicked. It reads the number's
 * current call flag from the adapter's BlacklistDao. Flag 2 is set to 1 with a toast 取消 … 电话拦截
 * (cancel call block). Any other flag is set to 2 with a toast 添加 … 电话拦截 (add call block).
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;
import android.widget.Toast;

import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.util.PhoneUtils;

/**
 * 拦截电话监听器.
 *
 */
final class ContactCallBlockListener implements View.OnClickListener {
    /**
     * 外部Adapter.
     */
    final ContactBlackAdapter adapter;
    
    /**
     * Contact的entry.
     */
    private final ContactInfo entry;
    
    /**
     * 构造函数.
     *
     * @param adapter0 外部Adapter
     * @param entry0 Contact的entry
     */
    ContactCallBlockListener(final ContactBlackAdapter adapter0, final ContactInfo entry0) {
        adapter = adapter0;
        entry = entry0;
    }

    @Override
    public void onClick(final View view) {
        // The stored flag decides the direction, not the box's checked state. The toast names the
        // contact through PhoneUtils.firstNonEmpty over name and number.
        if (adapter.store.getCallFlag(entry.getNumber()) == 2) {
            Toast.makeText(adapter.context, "取消 " + PhoneUtils.firstNonEmpty(entry.getName(), 
                    entry.getNumber()) + " 电话拦截", Toast.LENGTH_SHORT).show();
            adapter.store.updateCallFlag(1, entry.getNumber());
        } else {
            Toast.makeText(adapter.context, "添加 " + PhoneUtils.firstNonEmpty(entry.getName(), 
                    entry.getNumber()) + " 电话拦截", Toast.LENGTH_SHORT).show();
            adapter.store.updateCallFlag(2, entry.getNumber());
        }
    }
    
}
