/*
 * Serves the contacts, call-log and SMS authorities from SQLite tables for tests. install
 * registers a separate provider instance for each authority; each instance creates all four tables
 * in its own in-memory database. Rows go in through the content resolver, as the app's would, and
 * table maps each URI to its table. query, update and delete pass the app's selection, arguments
 * and order straight to SQLite. Columns use the platform's names, such as data1 for a phone
 * number.
 */
package com.ralnenix.assistant;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Test-side stand-in for the phone's own providers, which the Android host lacks: contacts
 * (contacts and their phone numbers), the call log and the SMS store, each an in-memory table
 * that takes the app's selections and sort orders as SQL.
 */
public final class PhoneProviders extends ContentProvider {
    /**
     * The SMS store's URI; addSms inserts here and tests can read it back.
     */
    public static final Uri SMS = Uri.parse("content://sms");

    /**
     * One database per provider instance, so a row is only seen through the authority it was
     * inserted under.
     */
    private SQLiteDatabase db;

    /** Registers the contacts, call-log and SMS providers. */
    public static void install() {
        for (String authority : new String[] { ContactsContract.AUTHORITY, CallLog.AUTHORITY, "sms" }) {
            Robolectric.setupContentProvider(PhoneProviders.class, authority);
        }
    }

    /** Adds a contact with one phone number; returns its id. */
    public static long addContact(String name, String number) {
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        // insert returns the URI with the new row id appended, so the last segment is the
        // contact's id.
        long id = Long.parseLong(add(ContactsContract.Contacts.CONTENT_URI, contact).getLastPathSegment());
        ContentValues phone = new ContentValues();
        // Links the phone row to the contact row, as a contact_id join expects.
        phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
        phone.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        // Phone.CONTENT_URI is under the contacts authority, so the phone row lands in the same
        // database as the contact.
        add(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        return id;
    }

    /** Adds a call-log row; type 1 is incoming, 2 outgoing, 3 missed. */
    public static void addCall(String number, String name, int type, long date) {
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, number);
        call.put(CallLog.Calls.CACHED_NAME, name);
        call.put(CallLog.Calls.TYPE, type);
        call.put(CallLog.Calls.DATE, date);
        add(CallLog.Calls.CONTENT_URI, call);
    }

    /** Adds a received message to the inbox. */
    public static void addSms(String address, String body, long date) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", 1);
        add(SMS, sms);
    }

    private static Uri add(Uri uri, ContentValues values) {
        return RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    @Override
    public boolean onCreate() {
        // A null path opens a database in memory that lives as long as this instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("create table contacts(_id integer primary key, display_name text, photo_id integer default 0)");
        db.execSQL("create table phones(_id integer primary key, contact_id integer, display_name text,"
                + " data1 text, photo_id integer default 0)");
        db.execSQL("create table calls(_id integer primary key, number text, name text, type integer, date integer)");
        db.execSQL("create table sms(_id integer primary key, address text, person integer default 0, body text,"
                + " date integer, type integer, read integer, status integer)");
        return true;
    }

    /** contacts/…, data/phones/…, calls/… and the SMS store; a last numeric segment is a row id. */
    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.contains("phones")) {
            return "phones";
        }
        if (path.contains("contacts")) {
            return "contacts";
        }
        return path.contains("calls") ? "calls" : "sms";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String id = uri.getLastPathSegment();
        // A numeric last segment, as in .../contacts/3, replaces any given selection with "_id =
        // 3".
        if (id != null && id.matches("\\d+")) {
            selection = "_id = " + id;
        }
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // db.insert returns the new row id, or -1 if the insert fails, and that number is appended
        // to the URI.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The selection is applied as given; any row id in the URI path is not used here.
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }
}
