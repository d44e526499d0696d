package com.ralnenix.assistant.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

import com.ralnenix.assistant.b.ContactInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class has most of the lookup methods.
 * 
 *
 */
public final class ContactLookup {
	
	/**
	 * Gets contact name and photo id after querying via contact id.
	 * 
	 * @param context
	 * 		To access {@link ContentResolver}
	 * 		of contacts
	 * @param contactId
	 * 		Cursor fetches all fields when querying contacts URI
	 * @return new {@code ContactInfo}
	 * 
	 */
	private static ContactInfo findContactById(Context context, long contactId) {
		// Returns an empty ContactInfo, never null, when no row matches or the query fails, so
		// callers can set fields on the result.
		ContentResolver resolver = context.getContentResolver();
		ContactInfo entry = new ContactInfo();
		Cursor cursor = null;
		try {
			// contactId is a long, so it adds only digits to the selection.
			cursor = resolver.query(Contacts.CONTENT_URI, null, "_id =  " + contactId, null, null);
			if (cursor.moveToFirst()) {
				String name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));
				long photoId = cursor.getLong(cursor.getColumnIndex(PhoneLookup.PHOTO_ID));
				entry.setPhotoId(photoId);
				entry.setName(name);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return entry;
	}
	
	/**
	 * Extracts contact from selected contact intent.
	 * Calls {@link #contactFromExtras(Intent)} if extraction fails.
	 * 
	 * @param context
	 * 		To access {@link ContentResolver}
	 * 		of contacts
	 * @param intent
	 * 		Intent from SMS/Call.
	 * @return to caller
	 * 		Levels:
	 * 		1- {@code ContactInfo} object of primary contact fields
	 *  	2- {@code ContactInfo} object of phone contact URIs 
	 * 		3- {@code ContactInfo} object of bundle extras
	 * 
	 *
	 */
	public static ContactInfo contactFromIntent(Context context, Intent intent) {
		ContactInfo entry = null;
		String type = Build.MODEL;
		String build = Build.BRAND;
		if (intent != null) {
			Uri contactUri = intent.getData();
			if (contactUri != null) {
				Cursor c = null;
			    try {
			      ContentResolver cr = context.getContentResolver();
			      c = cr.query(contactUri,
			          null, null, null, null);
			      // The moveToFirst result is ignored: an empty cursor makes the getters throw,
			      // and the catch falls back to the extras.
			      c.moveToFirst();
			      long contactId = c.getLong(c.getColumnIndexOrThrow(Phone.CONTACT_ID));
			      String name = c.getString(c.getColumnIndexOrThrow(Phone.DISPLAY_NAME));
			      String number = c.getString(c.getColumnIndexOrThrow(Phone.NUMBER));
			      long photoId = c.getLong(c.getColumnIndexOrThrow(Phone.PHOTO_ID));
			      // If name or number is empty, the "name" and "number" columns are tried; a
			      // missing column throws and lands in the extras fallback too.
			      if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
			    	  
			    	  // fall back to call log style columns
			    	  name = c.getString(c.getColumnIndexOrThrow("name"));
				      number = c.getString(c.getColumnIndexOrThrow("number"));
				      // In this fallback the row's _ID is stored as the contact id.
				      contactId = c.getLong(c.getColumnIndexOrThrow(Phone._ID));
				      photoId = c.getLong(c.getColumnIndexOrThrow(Phone.PHOTO_ID));
				      if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
				    	  entry = new ContactInfo();
					      entry.setName(name);
					      entry.setNumber(number);
					      entry.setPhotoId(photoId);
					      entry.setContactId(contactId);
					      
				      } else {
				    	  entry = contactFromExtras(intent);
				      }
			    	  
			      } else {
			    	  entry = new ContactInfo();
				      entry.setName(name);
				      entry.setNumber(number);
				      entry.setPhotoId(photoId);
				      entry.setContactId(contactId);
			      }
			      
			    } catch (Exception e) {
			    	// call contact from bundle
			    	entry = contactFromExtras(intent);
			    } finally {
			      if (c != null) {
			        c.close();
			        c = null;
			      }
			    }
			    
			} else {
				entry = contactFromExtras(intent);
			}
		} else {
			entry = contactFromExtras(intent);
		}
			
		
		// May be null when neither the URI nor the extras give both a name and a number.
		return entry;
	}
	
	/**
	 * Gets name and number of the latest incoming or missed call in Call Log
	 * whose number is not in the given list.
	 * 
	 * @param context
	 * 		To access {@link ContentResolver}
	 * 		of Call Log
	 * 
	 * @return To caller
	 * 		{@code ContactInfo} of the found call, or null.
	 * 
	 * @see #contactFromSmsInbox(Context, List)
	 *
	 */
	public static ContactInfo contactFromCallLog(Context context, List<ContactInfo> tabList) {
		ContactInfo contact = null;
		final ContentResolver contentResolver = context.getContentResolver();
		final String[] projection = new String[] {android.provider.CallLog.Calls.NUMBER, android.provider.CallLog.Calls.CACHED_NAME};
		
		Cursor cursor = null;
		
		try {
			// Types 1 and 3 are incoming and missed calls.
			final String selection = "type = 1 or type = 3";
		    // DEFAULT_SORT_ORDER is newest first, so the first row not in tabList is the latest
		    // such call.
		    cursor = contentResolver.query(android.provider.CallLog.Calls.CONTENT_URI, projection, selection, null, android.provider.CallLog.Calls.DEFAULT_SORT_ORDER);
		    
		    ContactInfo contactInfo;
		    
	    	while (cursor.moveToNext()) {
				String name = cursor.getString(cursor.getColumnIndex(Calls.CACHED_NAME));
				String num = cursor.getString(cursor.getColumnIndex(Calls.NUMBER));
				long date = cursor.getColumnIndex(Calls.DATE);
				
				boolean flag = false;
				
				// compare every number with the number to be logged
				for (ContactInfo entry : tabList) {
					// The log number is normalized before comparing, so tabList must hold
					// normalized numbers; the returned contact keeps the raw number.
					if (entry.getNumber().equals(PhoneUtils.normalizeNumber(num))) {
						flag = true;
						break;
					}
				}
				if (flag == false) {
					contactInfo = new ContactInfo();
					contactInfo.setName(name);
					contactInfo.setNumber(num);
					contact = contactInfo;
					break;
				}
			}
		    
		} finally {
		  if (cursor != null) {
		    cursor.close();
		    cursor = null;
		  }
		}
		return contact;
	}
	
	/**
	 * Extracts contact from bundle extras.
	 * 
	 * @param intent
	 * 		Intent from SMS/Call/to create Contact
	 * @return contact
	 * 		If bundle is not null. 
	 * 		This is the fall back in {@link #contactFromIntent(Context, Intent)}
	 * @see #contactFromIntent(Context, Intent)
	 */
	private static ContactInfo contactFromExtras(Intent intent) {
		
		ContactInfo result = null;
		
		// Only the first key is examined; its value must be a List with the name at index 0 and
		// the number at index 1, or the result is null. No intent or no extras give null too.
		Bundle bundle = intent != null ? intent.getExtras() : null;
		if (bundle == null) {
			return result;
		}
		Iterator<String> iterator = bundle.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			try {
				// only extract contact from first value
				List values = (List)bundle.get(key);
				String name = (String)values.get(0);
				String number = (String)values.get(1);
				if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
					result = new ContactInfo();
					result.setName(name);
					result.setNumber(number);
				}
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			// Stops after one key whatever the outcome; which key comes first follows the Bundle's
			// key set order.
			break;
		}
		return result;
	}
	
	/**
	 * Queries Contacts Uri and extracts all phone numbers.
	 * 
	 * @param context
	 * 		To access {@link ContentResolver}
	 * 		of Contacts ContentProvider
	 * @param number
	 * 		Number corresponding to contact to be found.
	 * @return entry
	 * 		First entry matching number from list of contacts extracted from {@code ContentResolver}.
	 * 
	 *
	 */
	
	public static ContactInfo findContactByNumber(Context context, String number) {
		// Loads every number of every contact before matching, with one phone query per contact,
		// so cost grows with the address book.
		ContactInfo entry = null;
		final ContentResolver contentResolver = context.getContentResolver();
		List<ContactInfo> list = new ArrayList<ContactInfo>();
		
		// get cursor of all contacts
		Cursor cursor = contentResolver.query(Contacts.CONTENT_URI, null, null, null, null);
		
		while (cursor.moveToNext()) {
			String name, number2;
			long photoId, contactId;
			
			// extract name, photo id, contact id for every contact
			name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));
			contactId = cursor.getLong(cursor.getColumnIndex(Contacts._ID));
			photoId = cursor.getLong(cursor.getColumnIndex(Contacts.PHOTO_ID));
			
			// make another query of Phone Uri for every contact and store in Cursor
			Cursor phonesCursor = contentResolver.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = " + contactId, null, null);
			
			// get all numbers from the contact
			while (phonesCursor.moveToNext()) {
				number2 = phonesCursor.getString(phonesCursor.getColumnIndex(Phone.NUMBER));
				
				// add an entry to list
				if (!TextUtils.isEmpty(number2)) {
					// Stored numbers are normalized, so the caller must pass a normalized number
					// for equals to match.
					list.add(new ContactInfo(name, 
							PhoneUtils.normalizeNumber(number2), 0, photoId, contactId, 0, 0));
				}
			}
			phonesCursor.close();
			
		}
		cursor.close();
		
		for (ContactInfo e : list) {
			// The first match wins when several contacts share a number; null if none match.
			if (e.getNumber().equals(number)) {
				entry = e;
				break;
			}
		}
		
		return entry;
	}
	
	/**
	 * In case no record is found in Call Log, this fall back is used.
	 * Finds the latest SMS in the inbox whose number is not in the given list.
	 * @param context
	 * 		To access {@link ContentResolver}
	 * 		of SMS Inbox
	 * @param tabList 
	 * 		Compare the number to be logged with numbers in list
	 * 
	 * @return to caller
	 * 		In case SMS is found, call {@link #findContactById(Context, long)} 
	 * 		and return {@code ContactInfo} object of primary contact fields.
	 */
	@SuppressWarnings("unused")
	public static ContactInfo contactFromSmsInbox(Context context, List<ContactInfo> tabList) {
		final ContentResolver contentResolver = context.getContentResolver();
		final String SMS_INBOX = "content://sms/inbox";
		final String[] SMS_PROJECTION = new String[] { "_id", "address", "person" };
		
		Cursor cursor = null;
		ContactInfo contact = null;
		
		 try {
		   // "date desc" puts the newest message first, so the loop returns the latest sender not
		   // in tabList.
		   cursor = contentResolver.query(Uri.parse(SMS_INBOX),
		      SMS_PROJECTION, null, null, "date desc");
		 
			long person;
			String num;
		    while (cursor.moveToNext()) {
		      cursor.getString(cursor.getColumnIndex("_id"));
		      person = cursor.getLong(cursor.getColumnIndex("person"));
		      num = cursor.getString(cursor.getColumnIndex("address"));
			  boolean flag = false;
			  ContactInfo temp = null;
	
			  for (ContactInfo entry : tabList) {
				  if (entry.getNumber().equals(PhoneUtils.normalizeNumber(num))) {
					  flag = true;
					  break;
				  }
			  }
			  if (flag == false) {
				  // findContactById always returns an object, so number and id are set even when
				  // no contact row matched.
				  temp = findContactById(context, person);
				  temp.setNumber(PhoneUtils.normalizeNumber(num));
				  temp.setContactId(person);
				  contact = temp;
				  break;
			  }
		    }
		}
		finally {
		  if (cursor != null) {
		    cursor.close();
		    cursor = null;
		  }
		}
		return contact;
	}
	
}
