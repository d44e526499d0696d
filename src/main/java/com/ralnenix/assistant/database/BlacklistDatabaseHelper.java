/*
 * Creates and seeds the SQLite database behind the blacklist. It makes four tables: blacklisted
 * contacts, blocked calls, blocked messages and message keywords. Each table gets starter rows on
 * first creation. Any version change drops all four tables and builds them again through onCreate.
 */
package com.ralnenix.assistant.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class BlacklistDatabaseHelper extends SQLiteOpenHelper {
	public BlacklistDatabaseHelper(Context context) {
		// Version 1; raising this number runs onUpgrade, which deletes all stored rows.
		super(context, "zyrf.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE contacts_blacklist(CB_ID INTEGER primary key autoincrement,CB_NAME TEXT,CB_NUMBER TEXT,CB_TIME INTEGER,PhotoId INTEGER,ContactId INTEGER,CALL_FLAG INTEGER,SMS_FLAG INTEGER)");
		db.execSQL("CREATE TABLE call_black(CB_ID INTEGER primary key autoincrement,CALL_NAME TEXT,CALL_NUMBER TEXT,CALL_TIME INTEGER,PhotoId INTEGER,ContactId INTEGER,TIMES INTEGER,CALL_FLAG INTEGER)");
		db.execSQL("CREATE TABLE sms_black(SB_ID INTEGER primary key autoincrement,SMS_PEOPLE TEXT,SMS_NUMBER TEXT,SMS_CONTENT TEXT,SMS_TIME INTEGER,TIMES INTEGER,SMS_FLAG INTEGER)");
		db.execSQL("CREATE TABLE sms_key_words(WORD_ID INTEGER primary key autoincrement,KEY_WORD TEXT)");
		
		// Starter row for the contacts table. The time is the moment of creation and the flags are
		// put as Long values.
		ContentValues cv = new ContentValues();
		cv.put("CB_NUMBER", "12345678912");
		cv.put("CB_TIME", Long.valueOf(System.currentTimeMillis()));
		cv.put("CALL_FLAG", Long.valueOf(2));
		cv.put("SMS_FLAG", Long.valueOf(2));
		db.insert("contacts_blacklist", null, cv);
		
		// Starter row for the blocked-call log, with a count of 1.
		ContentValues cv1 = new ContentValues();
		cv1.put("CALL_NUMBER", "12345678912");
		cv1.put("CALL_TIME", Long.valueOf(System.currentTimeMillis()));
		cv1.put("TIMES", Integer.valueOf(1));
		cv1.put("CALL_FLAG", Integer.valueOf(1));
		db.insert("call_black", null, cv1);
		
		ContentValues cv2 = new ContentValues();
		cv2.put("SMS_NUMBER", "12345678912");
		cv2.put("SMS_TIME", Long.valueOf(System.currentTimeMillis()));
		// The starter message's content text is stored exactly as it stands.
		cv2.put("SMS_CONTENT", "拦截到的黑名单的短信会显示在这里。");
		cv2.put("TIMES", Integer.valueOf(1));
		cv2.put("SMS_FLAG", Integer.valueOf(1));
		db.insert("sms_black", null, cv2);
		
		// One ContentValues object is reused; each put replaces KEY_WORD before the next insert,
		// so three separate keyword rows are added.
		ContentValues cv3 = new ContentValues();
		cv3.put("KEY_WORD", "枪支");
		db.insert("sms_key_words", null, cv3);
		cv3.put("KEY_WORD", "弹药");
		db.insert("sms_key_words", null, cv3);
		cv3.put("KEY_WORD", "保险");
		db.insert("sms_key_words", null, cv3);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// "if exists" keeps the drops from failing when a table is absent; recreating after the
		// drops starts over from the seed data.
		db.execSQL("drop table if exists contacts_blacklist");
		db.execSQL("drop table if exists call_black");
		db.execSQL("drop table if exists sms_black");
		db.execSQL("drop table if exists sms_key_words");

		onCreate(db);
	}
}
