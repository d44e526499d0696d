/*
 * Deletes one SMS keyword when its row's delete button is clicked, then reloads the keyword list
 * from the store and redraws the adapter.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

/**
 * 短信黑名单删除项.
 *
 */
final class SmsBlackDeleteListener implements View.OnClickListener {
    /**
     * 短信黑名单Adapter.
     */
    final SmsBlackListAdapter adapter;
    
    /**
     * 构造函数.
     *
     * @param a 短信黑名单Adapter
     */
    SmsBlackDeleteListener(final SmsBlackListAdapter a) {
        adapter = a;
    }
    
    @Override
    public void onClick(final View view) {
        // The id comes from the button's tag under the key that SmsBlackListAdapter.getView sets.
        long id = (Long) view.getTag(-16772870);
        adapter.store.deleteKeyword(id);
        adapter.items = adapter.store.getKeywords();
        adapter.notifyDataSetChanged();
    }
    
}
