/*
 * Feeds a list with one row per BlackMessage: getView inflates sms_black_item only when no
 * recycled row is passed in, keeps the row's three child views in a ContactViewHolder stored as
 * the view tag, and fills them from the message at that position.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnenix.assistant.R;
import com.ralnenix.assistant.b.BlackMessage;

import java.util.List;

/**
 * Row adapter over a list of BlackMessage. The list is held by reference, so changes to it show after
 * notifyDataSetChanged.
 */
public final class BlackListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List items;

    public BlackListAdapter(Context context, List items) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted into or removed from
        // the list.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;
        View rowView = convertView;
        // A null convertView means there is no row to recycle; otherwise the holder saved by
        // setTag is reused, which skips the findViewById lookups.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.sms_black_item, null);
            holder = new ContactViewHolder();
            holder.iconView = (ImageView)rowView.findViewById(R.id.sms_icon);
            holder.titleView = (TextView)rowView.findViewById(R.id.sms_name);
            holder.subtitleView = (TextView)rowView.findViewById(R.id.sms_content);
            rowView.setTag(holder);
        } else {
            holder = (ContactViewHolder) rowView.getTag();
        }
        // Every item must be a BlackMessage, otherwise this cast throws ClassCastException.
        BlackMessage message = (BlackMessage) items.get(position);
        rowView.setVisibility(View.VISIBLE);
        // For a null item the row keeps whatever text and icon a recycled view already had.
        if (message != null) {
            if (holder.titleView != null)
                if (TextUtils.isEmpty(message.getName())) {
                    holder.titleView.setText("陌生人");
                } else {
                    holder.titleView.setText(message.getName());
                }
            if (holder.subtitleView != null) {
                holder.subtitleView.setText(message.getBody());
            }
            if (holder.iconView != null) {
                if (holder.iconView != null) {
                    // A named sender gets the black-list icon and an unnamed one the default icon,
                    // matching the title fallback above.
                    if (!TextUtils.isEmpty(message.getName()))
                        holder.iconView.setImageResource(R.drawable.peple_black_icon);
                    else
                        holder.iconView.setImageResource(R.drawable.people_default_icon);
                }
            }
        }
        return rowView;
    }
}
