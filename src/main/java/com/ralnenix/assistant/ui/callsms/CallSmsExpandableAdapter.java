/*
 * Feeds an expandable list where each group is a TimedRecord from the list given to the
 * constructor, and its children are the call records that BlacklistDao.getCallRecords returns for
 * that group's number. Group and child rows share the call_black_item layout and a ChildViewHolder
 * kept in the row's tag, and child rows hide the expand indicator. Child data is not cached:
 * getChildrenCount and every getChildView query the DAO again, so the list it returns must keep
 * the same size and order between calls for positions to match. Rows also get keyed tags that tell
 * group rows from child rows, and child rows carry their number.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnenix.assistant.R;
import com.ralnenix.assistant.b.TimedRecord;
import com.ralnenix.assistant.util.PhoneUtils;
import com.ralnenix.assistant.database.BlacklistDao;

import java.util.List;

public final class CallSmsExpandableAdapter extends BaseExpandableListAdapter
{
    private Context context;
    /**
     * Raw list whose items are cast to TimedRecord; group positions index straight into it.
     */
    private List entries;
    /**
     * Created once per adapter from its context, then asked for a number's records each time
     * children are counted or drawn.
     */
    private BlacklistDao contactDatabase;
    
    public CallSmsExpandableAdapter(final Context context, final List entries) {
        this.context = context;
        this.entries = entries;
        this.contactDatabase = new BlacklistDao(context);
    }
    
    private TimedRecord getGroupEntry(final int groupPosition) {
        return (TimedRecord)this.entries.get(groupPosition);
    }
    
    /**
     * Reads the group's number, fetches that number's records again and picks one by index; for
     * example, childPosition 1 is the second record for that number, and an index past the list's
     * end throws.
     */
    private TimedRecord getChildEntry(final int groupPosition, final int childPosition) {
        return (TimedRecord)this.contactDatabase.getCallRecords(((TimedRecord)this.entries.get(groupPosition)).getNumber()).get(childPosition);
    }
    
    @Override
    public final Object getChild(final int groupPosition, final int childPosition) {
        return this.getChildEntry(groupPosition, childPosition);
    }
    
    @Override
    public final long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }
    
    @Override
    public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout attributes on the layout's root are not
            // applied.
            convertView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.call_black_item, null);
            holder = new ChildViewHolder();
            holder.avatar = (ImageView)convertView.findViewById(R.id.call_icon);
            holder.expandIndicator = (ImageView)convertView.findViewById(R.id.more_icon);
            // Child rows never expand, so the indicator is hidden once when the row is built, and
            // a reused child row keeps it hidden.
            holder.expandIndicator.setVisibility(View.GONE);
            holder.titleText = (TextView)convertView.findViewById(R.id.call_name);
            holder.numberText = (TextView)convertView.findViewById(R.id.call_number);
            holder.timeText = (TextView)convertView.findViewById(R.id.call_time);
            holder.dateText = (TextView)convertView.findViewById(R.id.call_date);
            convertView.setTag(holder);
        }
        else {
            holder = (ChildViewHolder)convertView.getTag();
        }
        final TimedRecord record = this.getChildEntry(groupPosition, childPosition);
        if (record != null) {
            if (holder.titleText != null) {
                // A positive count is appended to a non-empty name, e.g. name(3); otherwise the name
                // is shown as is, so a reused row never keeps another number's title.
                if (record.getCount() > 0L && !TextUtils.isEmpty(record.getName())) {
                    holder.titleText.setText(record.getName() + "(" + record.getCount() + ")");
                }
                else {
                    holder.titleText.setText(record.getName());
                }
            }
            if (holder.numberText != null) {
                holder.numberText.setText(record.getNumber());
            }
            if (holder.timeText != null) {
                // Date and time come from the same timestamp: formatRelativeDate fills the date
                // view and formatTime fills the time view.
                holder.dateText.setText(PhoneUtils.formatRelativeDate(this.context, record.getTime()));
                holder.timeText.setText(PhoneUtils.formatTime(record.getTime()));
            }
        }
        // A positive photo id loads the photo by contact id through the contacts provider, and
        // decodeAndClose turns that stream into a bitmap.
        if (record.getPhotoId() > 0L) {
            final Bitmap bitmap = PhoneUtils.decodeAndClose(ContactsContract.Contacts.openContactPhotoInputStream(this.context.getContentResolver(),
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, record.getContactId())));
            // If no bitmap is decoded, the avatar keeps whatever image it already shows.
            if (bitmap != null) {
                holder.avatar.setImageBitmap(bitmap);
            }
        }
        else if (holder.avatar != null) {
            holder.avatar.setImageResource(R.drawable.people_default_icon);
        }
        // Marks the row as a child row and remembers its number
        convertView.setTag(-16772870, Boolean.valueOf(false));
        convertView.setTag(-16772869, record.getNumber());
        return convertView;
    }
    
    @Override
    public final int getChildrenCount(final int groupPosition) {
        // Counts by querying the DAO for the group's number each time; getChildEntry needs the
        // child index to stay below this count.
        return this.contactDatabase.getCallRecords(((TimedRecord)this.entries.get(groupPosition)).getNumber()).size();
    }
    
    @Override
    public final Object getGroup(final int groupPosition) {
        return this.getGroupEntry(groupPosition);
    }
    
    @Override
    public final int getGroupCount() {
        return this.entries.size();
    }
    
    @Override
    public final long getGroupId(final int groupPosition) {
        return groupPosition;
    }
    
    @Override
    public final View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.call_black_item, null);
            holder = new ChildViewHolder();
            holder.avatar = (ImageView)convertView.findViewById(R.id.call_icon);
            holder.expandIndicator = (ImageView)convertView.findViewById(R.id.more_icon);
            holder.titleText = (TextView)convertView.findViewById(R.id.call_name);
            holder.numberText = (TextView)convertView.findViewById(R.id.call_number);
            holder.timeText = (TextView)convertView.findViewById(R.id.call_time);
            holder.dateText = (TextView)convertView.findViewById(R.id.call_date);
            convertView.setTag(holder);
        }
        else {
            holder = (ChildViewHolder)convertView.getTag();
        }
        final TimedRecord record = this.getGroupEntry(groupPosition);
        if (record != null) {
            if (holder.titleText != null) {
                // A positive count gets a suffix: count 2 with a name gives name(2), and count 2
                // with an empty name gives the fixed label followed by (2). Count 0 shows the name
                // alone.
                if (record.getCount() > 0L) {
                    if (!TextUtils.isEmpty(record.getName())) {
                        holder.titleText.setText(record.getName() + "(" + record.getCount() + ")");
                    }
                    else {
                        holder.titleText.setText("\u964c\u751f\u4eba(" + record.getCount() + ")");
                    }
                }
                else {
                    holder.titleText.setText(record.getName());
                }
            }
            if (holder.numberText != null) {
                holder.numberText.setText(record.getNumber());
            }
            if (holder.timeText != null) {
                holder.dateText.setText(PhoneUtils.formatRelativeDate(this.context, record.getTime()));
                holder.timeText.setText(PhoneUtils.formatTime(record.getTime()));
            }
        }
        if (record.getPhotoId() > 0L) {
            final Bitmap bitmap = PhoneUtils.decodeAndClose(ContactsContract.Contacts.openContactPhotoInputStream(this.context.getContentResolver(),
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, record.getContactId())));
            if (bitmap != null) {
                holder.avatar.setImageBitmap(bitmap);
            }
        }
        else if (holder.avatar != null) {
            // Without a photo, a named record gets peple_black_icon and an unnamed one gets the
            // generic icon.
            if (!TextUtils.isEmpty(record.getName())) {
                holder.avatar.setImageResource(R.drawable.peple_black_icon);
            }
            else {
                holder.avatar.setImageResource(R.drawable.people_default_icon);
            }
        }
        // The indicator background follows isExpanded on every call, so a reused group row is
        // switched back correctly.
        if (isExpanded) {
            holder.expandIndicator.setBackgroundResource(R.drawable.ic_menu_more_on);
        }
        else {
            holder.expandIndicator.setBackgroundResource(R.drawable.ic_menu_more_off);
        }
        // Marks the row as a group row
        convertView.setTag(-16772870, Boolean.valueOf(true));
        return convertView;
    }
    
    /**
     * The ids above are positions, so they are not stable across a change of the entries.
     */
    @Override
    public final boolean hasStableIds() {
        return false;
    }
    
    @Override
    public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Every child row can be selected, whatever its record.
        return true;
    }
}
