/*
 * Binds the contact blacklist to list rows. Each row shows a photo, a name or a stranger label,
 * the number, a selection checkbox, and call and SMS block checkboxes. getView fills each row and
 * attaches listeners that share this adapter's state: ContactSelectionListener adds entries to and
 * removes them from selectedItems, while the call and SMS listeners change flags through the
 * BlacklistDao held in store. setItems swaps the backing list, clears checkBoxes and asks the list
 * to redraw.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnenix.assistant.R;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人黑名单Adapter.
 *
 */
public final class ContactBlackAdapter extends BaseAdapter {
    /**
     * 联系人黑名单.
     */
    private List items;
    
    /**
     * Layout Inflater.
     */
    private LayoutInflater inflater;
    
    /**
     * Context.
     */
    Context context;
    
    /**
     * 选择联系项.
     */
    List selectedItems;
    
    /**
     * 联系项CheckBox.
     */
    public List checkBoxes;

    /**
     * 联系人黑名单Dao.
     */
    BlacklistDao store;
    
    /**
     * 构造函数.
     *
     * @param context0 context
     * @param it 联系人黑名单
     * @param store0 联系人黑名单Dao
     */
    public ContactBlackAdapter(final Context context0, final List it, final BlacklistDao store0) {
        items = it;
        context = context0;
        // selectedItems holds the ContactInfo objects themselves, and getView matches them with
        // contains, that is by equals.
        selectedItems = new ArrayList();
        checkBoxes = new ArrayList();
        store = store0;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 取得选择的联系项.
     *
     * @return 选择的联系项
     */
    public List getSelectedItems() {
        // Returns the live list, not a copy, so callers see later changes and can make changes of
        // their own.
        return selectedItems;
    }
    
    /**
     * 设置联系项列表.
     *
     * @param list 联系项列表
     */
    public void setItems(final List list) {
        // Clearing checkBoxes first means the redraw that notifyDataSetChanged triggers appends
        // only boxes bound for the new list. selectedItems is not cleared here.
        checkBoxes.clear();
        items = list;
        this.notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Ids are plain positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View ev = convertView;
        // A null entry returns convertView unchanged, which may itself be null.
        ContactInfo entry = (ContactInfo) items.get(position);
        if (entry != null) {
            ContactBlackViewHolder holder;
            View v = ev;
            // A recycled view is reused. Only a missing one is inflated, with no parent, so the
            // item root's layout attributes are not applied.
            if (v == null) {
                v = inflater.inflate(R.layout.contact_black_item, null);
            }
            // The holder caches the child views on the row's tag. A view without one, such as a
            // freshly inflated row, has its lookups done once here.
            holder = (ContactBlackViewHolder) v.getTag();
            if (holder == null) {
                holder = new ContactBlackViewHolder();
                holder.photo = (ImageView) v.findViewById(R.id.contact_photo);
                holder.nameView = (TextView) v.findViewById(R.id.contact_name);
                holder.numberView = (TextView) v.findViewById(R.id.contact_number);
                holder.checkBox = (CheckBox) v.findViewById(R.id.contact_check);
                holder.callBlockBox = (CheckBox) v.findViewById(R.id.contact_call_block_checkbox);
                holder.smsBlockBox = (CheckBox) v.findViewById(R.id.contact_sms_block_checkbox);
                v.setTag(holder);
            }
            // A positive photo id loads the stored photo: it is opened by contact id through the
            // contacts provider and decoded by PhoneUtils.decodeAndClose. A null bitmap leaves the
            // image view as it was.
            if (entry.getPhotoId() > 0) {
                ContentResolver cr = context.getContentResolver();
                Uri uri = ContentUris.withAppendedId(Contacts.CONTENT_URI, 
                        entry.getContactId());
                
                Bitmap bitmap = PhoneUtils.decodeAndClose(
                        Contacts.openContactPhotoInputStream(cr, uri));
                if (bitmap != null) {
                    holder.photo.setImageBitmap(bitmap);
                }
            } else if (holder.photo != null) {
                // With no photo, a named contact gets the generic contact picture and an unnamed
                // number gets the anonymous icon.
                if (!TextUtils.isEmpty(entry.getName())) {
                    holder.photo.setImageResource(R.drawable.ic_contact_picture);
                } else {
                    holder.photo.setImageResource(R.drawable.icon_anonymous);
                }
            }
            if (holder.nameView != null) {
                if (TextUtils.isEmpty(entry.getName())) {
                    // An empty or null name shows the label 陌生号 (stranger number) instead.
                    holder.nameView.setText("陌生号"); //$NON-NLS-1$
                } else {
                    holder.nameView.setText(entry.getName());
                }
            }
            if (holder.numberView != null) {
                holder.numberView.setText(entry.getNumber());
            }
            if (holder.callBlockBox != null) {
                // Call flag 2 unchecks the box and flag 1 checks it. Any other value leaves the
                // checked state as it was.
                if (entry.getCallFlag() == 2) {
                    holder.callBlockBox.setChecked(false);
                } else if (entry.getCallFlag() == 1) {
                    holder.callBlockBox.setChecked(true);
                }
                // A new listener is set on every bind so that the box acts on this row's entry,
                // not on the entry a recycled view showed last.
                holder.callBlockBox.setOnClickListener(new ContactCallBlockListener(this, entry));
            }
            if (holder.smsBlockBox != null) {
                // Same mapping as the call box, read from getSmsFlag: 2 unchecked, 1 checked.
                if (entry.getSmsFlag() == 2) {
                    holder.smsBlockBox.setChecked(false);
                } else if (entry.getSmsFlag() == 1) {
                    holder.smsBlockBox.setChecked(true);
                }
                holder.smsBlockBox.setOnClickListener(new ContactSmsBlockListener(this, entry));
            }
            // Each bind appends the row's checkbox. The delete action and its cancel handler loop
            // over this list to check or uncheck every box.
            this.checkBoxes.add(holder.checkBox);
            if (holder.checkBox != null) {
                // A recycled box shows this entry's selection, set before its listener so that
                // no entry's selection changes.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(selectedItems.contains(entry));
                holder.checkBox.setOnCheckedChangeListener(new ContactSelectionListener(this, entry));
            }
            ev = v;
        }
        return ev;
    }
}
