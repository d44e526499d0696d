/*
 * Item-click callback for the contact blacklist list, bound to the BlackListActivity passed to its
 * constructor and kept in a package-visible field.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;
import android.widget.AdapterView;

/**
 * 联系人黑名单列表项监听.
 *
 */
final class BlackListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 外部Activity.
     */
    final BlackListActivity activity;
    
    /**
     * 构造函数.
     *
     * @param bla 外部Activity
     */
    BlackListItemClickListener(final BlackListActivity bla) {
        activity = bla;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapter, final View view, 
            final int position, final long id) {
    }
    
}
