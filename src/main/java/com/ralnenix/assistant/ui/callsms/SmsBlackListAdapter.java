/*
 * Shows the SMS blacklist keywords, one row per LabeledId with its label and a delete button. The
 * adapter opens its own BlacklistDao from the given context. SmsBlackDeleteListener uses that
 * store to delete a keyword, replaces items with a fresh getKeywords result and asks for a redraw.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ralnenix.assistant.R;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.b.LabeledId;

import java.util.List;

/**
 * 短信黑名单.
 *
 */
public final class SmsBlackListAdapter extends BaseAdapter {
    /**
     * 短信黑名单列表.
     */
    public List items;

    /**
     * Layout Inflater.
     */
    LayoutInflater inflater;
    
    /**
     * 短信黑名单Dao.
     */
    BlacklistDao store;
    
    /**
     * 构造函数.
     *
     * @param c Context
     * @param it 短信黑名单列表
     */
    public SmsBlackListAdapter(final Context c, final List it) {
        items = it;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        store = new BlacklistDao(c);
    }

    /**
     * 根据position取得短信黑名单Entry.
     *
     * @param position 列表位置
     * @return 短信黑名单Entry
     */
    private LabeledId getEntry(final int position) {
        // The cast assumes every element of items is a LabeledId. Any other type throws
        // ClassCastException.
        return (LabeledId) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A new holder is made on each call and never stored on the view, so the child lookups run
        // on every bind, recycled rows included.
        SmsBlackViewHolder holder = new SmsBlackViewHolder();
        View ev = convertView;
        if (ev == null) {
            ev = inflater.inflate(R.layout.sms_item, null);
        }
        
        LabeledId entry = getEntry(position);
        
        holder.nameView = (TextView) ev.findViewById(R.id.sms_name);
        holder.deleteButton = (Button) ev.findViewById(R.id.sms_delete);
        holder.nameView.setText(entry.getLabel());
        
        // The id is stored on the button under the key SmsBlackDeleteListener reads. A recycled
        // button therefore deletes the row it now shows.
        holder.deleteButton.setTag(-16772870, entry.getId());
        holder.deleteButton.setOnClickListener(new SmsBlackDeleteListener(this));
        return ev;
    }

}
