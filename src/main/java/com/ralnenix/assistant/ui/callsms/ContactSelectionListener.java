/*
 * Keeps the adapter's selectedItems in step with one row's selection checkbox, adding the entry
 * when the box is checked and removing it when unchecked.
 */
package com.ralnenix.assistant.ui.callsms;

import android.widget.CompoundButton;

import com.ralnenix.assistant.b.ContactInfo;

/**
 * 选择联系项监听器.
 *
 */
final class ContactSelectionListener 
        implements CompoundButton.OnCheckedChangeListener {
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
     * @param adapter0 adapter
     * @param entry0 Contact的entry
     */
    ContactSelectionListener(final ContactBlackAdapter adapter0, final ContactInfo entry0) {
        adapter = adapter0;
        entry = entry0;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton checkBox, final boolean checked) {
        if (checked) {
            // selectedItems is an ArrayList, so add appends without checking for duplicates, and
            // remove drops the first element equal to the entry.
            adapter.selectedItems.add(entry);
        } else {
            adapter.selectedItems.remove(entry);
        }
    }
    
}
