/*
 * Reads and writes a SQLite store of blacklisted contacts, logged blocked calls and messages, and
 * SMS keywords. Every method asks the helper for a writable database, runs its statements, and
 * closes the database before returning, so no connection is kept between calls. Call and SMS
 * inserts first look up the stored TIMES for the number and write a new row with that count plus
 * one. The summary queries then keep, for each number, the row with the highest TIMES. A static
 * notifier shared by all instances is told about each call record passed to addCallRecord.
 */
package com.ralnenix.assistant.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.b.LabeledId;
import com.ralnenix.assistant.b.BlackMessage;
import com.ralnenix.assistant.b.TimedRecord;
import com.ralnenix.assistant.util.MessageNotifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlacklistDao {

  /**
   * Shared by every instance because it is static; addCallRecord hands it the record it was given,
   * so observers registered anywhere hear about calls logged through any instance.
   */
  public static MessageNotifier changeNotifier = new MessageNotifier();

  /**
   * Source of every database handle used below; each method closes the handle it obtains before
   * returning.
   */
  private BlacklistDatabaseHelper dbHelper;

  public BlacklistDao(Context paramContext) {
    this.dbHelper = new BlacklistDatabaseHelper(paramContext);
  }

  /**
   * Returns 1 when no blacklist row has exactly this number. String.valueOf turns a null argument
   * into the text "null", which is then matched literally.
   */
  public final long getCallFlag(String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select CALL_FLAG from contacts_blacklist where CB_NUMBER = ?", new String[] { String.valueOf(paramString) });
    long l = 1L;
    if (localCursor.moveToFirst())
      l = localCursor.getLong(localCursor.getColumnIndex("CALL_FLAG"));
    localCursor.close();
    localSQLiteDatabase.close();
    return l;
  }

  /**
   * Joins at most paramInt keywords in table order, with a comma after each but the last. An
   * ellipsis follows the final one, whether the limit ran out or the rows did. Example: rows a, b,
   * c with limit 2 gives "a,b…"; rows a, b with limit 5 gives "a,b…". A limit of 0 or an empty
   * table gives "".
   */
  public final String getKeywordsSummary(int paramInt) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from sms_key_words", null);
    String str = "";
    while ((paramInt > 0) && (localCursor.moveToNext())) {
      str = str + localCursor.getString(localCursor.getColumnIndex("KEY_WORD"));
      paramInt--;
      if (paramInt > 0) {
        if (localCursor.isLast())
          str = str + "…";
        else
          str = str + ",";
      }
      else {
        str = str + "…";
      }
    }
    localCursor.close();
    localSQLiteDatabase.close();
    return str;
  }

  /**
   * Newest entries come first because rows are ordered by CB_ID descending.
   */
  public final List getContactBlacklist() {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from contacts_blacklist ORDER BY CB_ID DESC", null);
    ArrayList localArrayList = new ArrayList();
    while (localCursor.moveToNext()) {
      String str1 = localCursor.getString(localCursor.getColumnIndex("CB_NAME"));
      String str2 = localCursor.getString(localCursor.getColumnIndex("CB_NUMBER"));
      long l1 = localCursor.getLong(localCursor.getColumnIndex("CB_TIME"));
      long l2 = localCursor.getLong(localCursor.getColumnIndex("CALL_FLAG"));
      long l3 = localCursor.getLong(localCursor.getColumnIndex("SMS_FLAG"));
      long l4 = localCursor.getLong(localCursor.getColumnIndex("PhotoId"));
      long l5 = localCursor.getLong(localCursor.getColumnIndex("ContactId"));
      // The constructor takes the photo and contact ids before the call and SMS flags, which is
      // not the column order read above.
      ContactInfo localContactInfo = new ContactInfo(str1, str2, l1, l4, l5, l2, l3);
      localArrayList.add(localContactInfo);
    }
    localCursor.close();
    localSQLiteDatabase.close();
    return localArrayList;
  }

  /**
   * Ids below zero are ignored, so a record without an assigned id causes no delete.
   */
  public final void deleteSmsRecord(long paramLong) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    if (paramLong > -1L)
      localSQLiteDatabase.execSQL("delete from sms_black where SB_ID = ?", new Object[] { Long.valueOf(paramLong) });
    localSQLiteDatabase.close();
  }

  /**
   * Rows are matched by exact number; if none match, nothing changes and no error is raised.
   */
  public final void updateCallFlag(long paramLong, String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    localSQLiteDatabase.execSQL("update contacts_blacklist set CALL_FLAG = ? where CB_NUMBER = ?", new Object[] { Long.valueOf(paramLong), paramString });
    localSQLiteDatabase.close();
  }

  /**
   * Adds a blocked-call row whose TIMES is one more than the TIMES of the last row the lookup
   * returns for this number. Example: existing rows with TIMES 1 and 2 give the new row TIMES 3; a
   * new number gets 1. The lookup has no ORDER BY, so "last" is whatever order SQLite returns.
   */
  public final void addCallRecord(TimedRecord paramTimedRecord) {
    String str = paramTimedRecord.getNumber();
    long l = 0L;
    SQLiteDatabase localSQLiteDatabase1 = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase1.rawQuery("select * from call_black where CALL_NUMBER = ?", new String[] { String.valueOf(str) });
    if ((localCursor != null) && (localCursor.moveToLast()))
      l = localCursor.getLong(localCursor.getColumnIndex("TIMES"));
    localCursor.close();
    localSQLiteDatabase1.close();
    // The first handle was already closed after the count lookup, so a fresh one is needed for the
    // insert.
    SQLiteDatabase localSQLiteDatabase2 = this.dbHelper.getWritableDatabase();
    try {
      localSQLiteDatabase2.execSQL("insert into call_black(CALL_NAME,CALL_NUMBER,PhotoId,ContactId,CALL_TIME,TIMES,CALL_FLAG)values(?,?,?,?,?,?,?)", new Object[] { paramTimedRecord.getName(), paramTimedRecord.getNumber(), paramTimedRecord.getPhotoId(), paramTimedRecord.getContactId(), paramTimedRecord.getTime(), l + 1L, paramTimedRecord.getFlag() });
    }
    catch (SQLException localSQLException)
    {
      // A failed insert is only printed; the method still returns normally.
      localSQLException.printStackTrace();
    }
    finally
    {
      if ((localSQLiteDatabase2 != null) && (localSQLiteDatabase2.isOpen()))
        localSQLiteDatabase2.close();
    }
    // Observers are notified even when the insert above threw and was caught.
    changeNotifier.notifyObservers(paramTimedRecord);
  }

  /**
   * Inserts without checking for an existing row with the same number, unlike addKeyword. Insert
   * errors are printed and swallowed.
   */
  public final void addContact(ContactInfo paramContactInfo) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    try {
      localSQLiteDatabase.execSQL("insert into contacts_blacklist(CB_NAME,CB_NUMBER,CB_TIME,PhotoId,ContactId,CALL_FLAG,SMS_FLAG)values(?,?,?,?,?,?,?)", new Object[] { paramContactInfo.getName(), paramContactInfo.getNumber(), paramContactInfo.getTime(), paramContactInfo.getPhotoId(), paramContactInfo.getContactId(), paramContactInfo.getCallFlag(), paramContactInfo.getSmsFlag() });
    }
    catch (SQLException localSQLException)
    {
      localSQLException.printStackTrace();
    }
    finally
    {
      if ((localSQLiteDatabase != null) && (localSQLiteDatabase.isOpen()))
        localSQLiteDatabase.close();
    }
  }

  /**
   * paramString is the number currently stored, used to find the row. Name and number are replaced
   * only when the new number is non-empty; otherwise the database is opened and closed with no
   * change.
   */
  public final void updateContact(ContactInfo paramContactInfo, String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    if (!TextUtils.isEmpty(paramContactInfo.getNumber()))
      localSQLiteDatabase.execSQL("update contacts_blacklist set CB_NAME = ?, CB_NUMBER = ? where CB_NUMBER = ?", new Object[] { paramContactInfo.getName(), paramContactInfo.getNumber(), paramString });
    localSQLiteDatabase.close();
  }

  /**
   * Uses the same TIMES scheme as addCallRecord: the last stored count for the number plus one.
   * The message's type is stored as SMS_FLAG. Unlike call records, no observers are notified.
   */
  public final void addSmsRecord(BlackMessage paramMessage) {
    String str = paramMessage.getNumber();
    long l = 0L;
    SQLiteDatabase localSQLiteDatabase1 = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase1.rawQuery("select * from sms_black where SMS_NUMBER = ?", new String[] { String.valueOf(str) });
    if ((localCursor != null) && (localCursor.moveToLast()))
      l = localCursor.getLong(localCursor.getColumnIndex("TIMES"));
    localCursor.close();
    localSQLiteDatabase1.close();
    SQLiteDatabase localSQLiteDatabase2 = this.dbHelper.getWritableDatabase();
    try {
      localSQLiteDatabase2.execSQL("insert into sms_black(SMS_PEOPLE,SMS_NUMBER,SMS_CONTENT,SMS_TIME,TIMES,SMS_FLAG)values(?,?,?,?,?,?)", new Object[] { paramMessage.getName(), paramMessage.getNumber(), paramMessage.getBody(), Long.valueOf(paramMessage.getTimestamp()), Long.valueOf(l + 1L), Long.valueOf(paramMessage.getType()) });
    }
    catch (SQLException localSQLException)
    {
      localSQLException.printStackTrace();
    }
    finally
    {
      if ((localSQLiteDatabase2 != null) && (localSQLiteDatabase2.isOpen()))
        localSQLiteDatabase2.close();
    }
  }

  /**
   * Every element is cast to ContactInfo, so a list holding anything else fails with
   * ClassCastException. Entries with an empty number are skipped, and each remaining number
   * deletes every row with that exact number.
   */
  public final void deleteContacts(List paramList) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext()) {
      ContactInfo localContactInfo = (ContactInfo)localIterator.next();
      if (!TextUtils.isEmpty(localContactInfo.getNumber()))
        localSQLiteDatabase.execSQL("delete from contacts_blacklist where CB_NUMBER = ?", new Object[] { localContactInfo.getNumber() });
    }
    localSQLiteDatabase.close();
  }

  /**
   * Returns false when the keyword text is already stored and nothing is inserted. Returns true
   * otherwise, including when the insert throws, since that exception is only printed.
   */
  public final boolean addKeyword(LabeledId paramLabeledId) {
    boolean bool = true;
    boolean exists;
    SQLiteDatabase localSQLiteDatabase1 = this.dbHelper.getWritableDatabase();
    // The match is exact, so keywords differing only in case or spacing count as distinct.
    Cursor localCursor = localSQLiteDatabase1.rawQuery("select * from sms_key_words where KEY_WORD = ?", new String[] { String.valueOf(paramLabeledId.getLabel()) });
    if ((localCursor != null) && (localCursor.moveToFirst())) {
      localCursor.close();
      exists = true;
    }
    else {
      localCursor.close();
      exists = false;
    }
    localSQLiteDatabase1.close();
    if (!exists) {
      SQLiteDatabase localSQLiteDatabase2 = this.dbHelper.getWritableDatabase();
      try {
        localSQLiteDatabase2.execSQL("insert into sms_key_words(KEY_WORD)values(?)", new Object[] { paramLabeledId.getLabel() });
      }
      catch (SQLException localSQLException)
      {
        localSQLException.printStackTrace();
      }
      finally
      {
        if ((localSQLiteDatabase2 != null) && (localSQLiteDatabase2.isOpen()))
          localSQLiteDatabase2.close();
      }
    }
    else {
      bool = false;
    }
    return bool;
  }

  /**
   * Same lookup as getCallFlag, on the SMS column, also defaulting to 1 when the number is absent.
   */
  public final long getSmsFlag(String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select SMS_FLAG from contacts_blacklist where CB_NUMBER = ?", new String[] { String.valueOf(paramString) });
    long l = 1L;
    if (localCursor.moveToFirst())
      l = localCursor.getLong(localCursor.getColumnIndex("SMS_FLAG"));
    localCursor.close();
    localSQLiteDatabase.close();
    return l;
  }

  /**
   * The correlated subquery keeps, for each SMS_NUMBER, only the rows whose TIMES equals that
   * number's maximum. This gives one entry per sender unless two rows share the top count. No
   * ORDER BY is given.
   */
  public final List getSmsBlacklist() {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from sms_black a where a.TIMES = (select max(b.TIMES) from sms_black b where a.SMS_NUMBER = b.SMS_NUMBER)", null);
    ArrayList localArrayList = new ArrayList();
    while (localCursor.moveToNext()) {
      String str1 = localCursor.getString(localCursor.getColumnIndex("SMS_PEOPLE"));
      String str2 = localCursor.getString(localCursor.getColumnIndex("SMS_NUMBER"));
      String str3 = localCursor.getString(localCursor.getColumnIndex("SMS_CONTENT"));
      long l1 = localCursor.getLong(localCursor.getColumnIndex("SMS_TIME"));
      long l2 = localCursor.getLong(localCursor.getColumnIndex("SMS_FLAG"));
      // These objects get no id, unlike those from getSmsRecords, so they cannot be passed on for
      // deleteSmsRecord.
      localArrayList.add(new BlackMessage(str1, str2, str3, l1, l2));
    }
    localCursor.close();
    localSQLiteDatabase.close();
    return localArrayList;
  }

  /**
   * Negative ids are ignored, the same guard as deleteSmsRecord.
   */
  public final void deleteKeyword(long paramLong) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    if (paramLong > -1L)
      localSQLiteDatabase.execSQL("delete from sms_key_words where WORD_ID = ?", new Object[] { Long.valueOf(paramLong) });
    localSQLiteDatabase.close();
  }

  public final void updateSmsFlag(long paramLong, String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    localSQLiteDatabase.execSQL("update contacts_blacklist set SMS_FLAG = ? where CB_NUMBER = ?", new Object[] { Long.valueOf(paramLong), paramString });
    localSQLiteDatabase.close();
  }

  /**
   * Same one-row-per-number reduction as getSmsBlacklist, here sorted with the most recent
   * CALL_TIME first.
   */
  public final List getCallBlacklist() {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from call_black a where a.TIMES = (select max(b.TIMES) from call_black b where a.CALL_NUMBER = b.CALL_NUMBER) ORDER BY CALL_TIME DESC", null);
    ArrayList localArrayList = new ArrayList();
    while (localCursor.moveToNext()) {
      String str1 = localCursor.getString(localCursor.getColumnIndex("CALL_NAME"));
      String str2 = localCursor.getString(localCursor.getColumnIndex("CALL_NUMBER"));
      long l1 = localCursor.getLong(localCursor.getColumnIndex("CALL_TIME"));
      long l2 = localCursor.getLong(localCursor.getColumnIndex("CALL_FLAG"));
      long l3 = localCursor.getLong(localCursor.getColumnIndex("TIMES"));
      long l4 = localCursor.getLong(localCursor.getColumnIndex("PhotoId"));
      long l5 = localCursor.getLong(localCursor.getColumnIndex("ContactId"));
      // The constructor takes the flag before the photo and contact ids and the count last;
      // getCallRecords passes -1 in that final slot.
      TimedRecord localTimedRecord = new TimedRecord(str1, str2, l1, l2, l4, l5, l3);
      localArrayList.add(localTimedRecord);
    }
    localCursor.close();
    localSQLiteDatabase.close();
    return localArrayList;
  }

  /**
   * True only for an exact number match. The cursor and database are closed on both branches
   * before returning.
   */
  public final boolean isContactBlacklisted(String paramString) {
    boolean bool = true;
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from contacts_blacklist where CB_NUMBER = ?", new String[] { paramString });
    if ((localCursor != null) && (localCursor.moveToFirst())) {
      localCursor.close();
      localSQLiteDatabase.close();
    }
    else {
      localCursor.close();
      localSQLiteDatabase.close();
      bool = false;
    }
    return bool;
  }

  /**
   * Matches when the incoming number starts with a stored number, so a stored "010" matches
   * "0101234". Every row is scanned and a later match replaces an earlier one, so the last
   * matching row in table order wins. The result carries the incoming number, not the stored one,
   * and is null when nothing matches. paramString must be non-null.
   */
  public final ContactInfo findContactMatching(String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    ContactInfo localContactInfo = null;
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from contacts_blacklist", null);
    while (localCursor.moveToNext()) {
      String str1 = localCursor.getString(localCursor.getColumnIndex("CB_NUMBER"));
      // A row whose stored number is empty matches any incoming number.
      if (!paramString.startsWith(str1))
        continue;
      String str2 = localCursor.getString(localCursor.getColumnIndex("CB_NAME"));
      long l1 = localCursor.getLong(localCursor.getColumnIndex("CB_TIME"));
      long l2 = localCursor.getLong(localCursor.getColumnIndex("CALL_FLAG"));
      long l3 = localCursor.getLong(localCursor.getColumnIndex("SMS_FLAG"));
      long l4 = localCursor.getLong(localCursor.getColumnIndex("PhotoId"));
      long l5 = localCursor.getLong(localCursor.getColumnIndex("ContactId"));
      localContactInfo = new ContactInfo(str2, paramString, l1, l4, l5, l2, l3);
    }
    localCursor.close();
    localSQLiteDatabase.close();
    return localContactInfo;
  }

  /**
   * Each keyword is returned with its WORD_ID, the value deleteKeyword expects.
   */
  public final List getKeywords() {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from sms_key_words", null);
    ArrayList localArrayList = new ArrayList();
    while (localCursor.moveToNext()) {
      String str = localCursor.getString(localCursor.getColumnIndex("KEY_WORD"));
      long l = localCursor.getLong(localCursor.getColumnIndex("WORD_ID"));
      localArrayList.add(new LabeledId(str, l));
    }
    localCursor.close();
    localSQLiteDatabase.close();
    return localArrayList;
  }

  /**
   * True only when the number is stored exactly and that row's CALL_FLAG equals 2. A null or empty
   * number returns false without opening the database.
   */
  public final boolean isCallBlocked(String paramString) {
    boolean bool = false;
    if (!TextUtils.isEmpty(paramString)) {
      SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
      Cursor localCursor = localSQLiteDatabase.rawQuery("select * from contacts_blacklist where CB_NUMBER = ? and CALL_FLAG = 2", new String[] { paramString });
      if (localCursor.moveToFirst())
        bool = true;
      localCursor.close();
      localSQLiteDatabase.close();
    }
    return bool;
  }

  /**
   * A null or empty number yields an empty list; the database is still opened and closed.
   */
  public final List getSmsRecords(String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = null;
    if ((paramString != null) && (paramString.length() > 0))
      localCursor = localSQLiteDatabase.rawQuery("select * from sms_black where SMS_NUMBER = ?", new String[] { paramString });
    ArrayList localArrayList = new ArrayList();
    if (localCursor != null) {
      while (localCursor.moveToNext()) {
        String str = localCursor.getString(localCursor.getColumnIndex("SMS_PEOPLE"));
        String localString = localCursor.getString(localCursor.getColumnIndex("SMS_CONTENT"));
        long l1 = localCursor.getLong(localCursor.getColumnIndex("SMS_TIME"));
        long l2 = localCursor.getLong(localCursor.getColumnIndex("SMS_FLAG"));
        long l3 = localCursor.getLong(localCursor.getColumnIndex("SB_ID"));
        BlackMessage message = new BlackMessage(str, paramString, localString, l1, l2);
        // Setting the row id here lets callers delete a single message through deleteSmsRecord.
        message.setId(l3);
        localArrayList.add(message);
      }
      localCursor.close();
    }
    localSQLiteDatabase.close();
    return localArrayList;
  }

  /**
   * Removes every logged message from this exact number, which also clears that number from
   * getSmsBlacklist. Empty or null input deletes nothing.
   */
  public final void deleteSmsByNumber(String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    if (!TextUtils.isEmpty(paramString))
      localSQLiteDatabase.execSQL("delete from sms_black where SMS_NUMBER = ?", new Object[] { paramString });
    localSQLiteDatabase.close();
  }

  /**
   * Rows come back in the order the query returns them, and each object carries the requested
   * number. The per-row TIMES is not read, and -1 is passed in its place.
   */
  public final List getCallRecords(String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from call_black where CALL_NUMBER = ?", new String[] { String.valueOf(paramString) });
    ArrayList localArrayList = new ArrayList();
    while (localCursor.moveToNext()) {
      String str = localCursor.getString(localCursor.getColumnIndex("CALL_NAME"));
      long l1 = localCursor.getLong(localCursor.getColumnIndex("CALL_TIME"));
      long l2 = localCursor.getLong(localCursor.getColumnIndex("CALL_FLAG"));
      long l3 = localCursor.getLong(localCursor.getColumnIndex("PhotoId"));
      long l4 = localCursor.getLong(localCursor.getColumnIndex("ContactId"));
      localArrayList.add(new TimedRecord(str, paramString, l1, l2, l3, l4, -1L));
    }
    localCursor.close();
    localSQLiteDatabase.close();
    return localArrayList;
  }

  /**
   * Removes every logged call for the number, so it drops out of getCallBlacklist and the next
   * addCallRecord for it starts again at TIMES 1.
   */
  public final void deleteCallByNumber(String paramString) {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    if (!TextUtils.isEmpty(paramString))
      localSQLiteDatabase.execSQL("delete from call_black where CALL_NUMBER = ?", new Object[] { paramString });
    localSQLiteDatabase.close();
  }
}
