/*
 * Handles the save button of the blacklist edit dialog by reading the name and number typed into
 * the activity's input fields. With a contact, it edits that entry both in memory and in the
 * store. Without one, it adds a new entry through the activity. In both cases the list is then
 * refreshed. An empty number does nothing at all.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralnenix.assistant.b.ContactInfo;

final class BlackListSaveListener implements DialogInterface.OnClickListener {
    /**
     * Null when the dialog adds a new entry and non-null when it edits an existing one; this
     * choice selects the branch in onClick.
     */
    private final ContactInfo contact;
    final BlackListActivity activity;
    
    BlackListSaveListener(BlackListActivity ctx, ContactInfo contact) {
        this.activity = ctx;        
        this.contact = contact;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = activity.nameInput.getText().toString();
        String number = activity.numberInput.getText().toString();

        if (contact != null && !TextUtils.isEmpty(number)) {
            // Read before the contact is overwritten, because the old number is passed to
            // updateContact together with a separate record that holds the new values.
            String oldNumber = contact.getNumber();
            ContactInfo updateRecord = new ContactInfo();
            updateRecord.setName(name);
            updateRecord.setNumber(number);
            contact.setName(name);
            contact.setNumber(number);
            activity.blackListStore.updateContact(updateRecord, oldNumber);

            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
            activity.refreshList();
        } else if (!TextUtils.isEmpty(number)) {
            ContactInfo add = new ContactInfo();
            add.setName(name);
            add.setNumber(number);
            activity.addToBlacklist(add);
            activity.refreshList();
        }
    }

    
}
