/*
 * Sends SMS the way the phone does, as GSM SMS-DELIVER PDUs in an ordered SMS_RECEIVED broadcast,
 * then idles the main looper so AssistantReceiver has run before any assertion. setUp registers a
 * lowest-priority receiver that records what gets past AssistantReceiver, and an observer that
 * records what the static notifier announces. The tests then compare these with what BlacklistDao
 * stored and what the shadow SmsManager sent. REPLY, helper() and receive() are static so that
 * SmsBlackActivityTest can deliver messages the same way.
 */
package com.ralnenix.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.telephony.SmsManager;

import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.b.BlackMessage;
import com.ralnenix.assistant.broadcast.AssistantReceiver;
import com.ralnenix.assistant.database.BlacklistDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/** Job 13: AssistantReceiver on SMS_RECEIVED, and the rules it applies in order. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {
    static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    /** The auto-reply text used while REPLY_SMS_CONTENT is unset. */
    static final String REPLY = "不好意思，我正在开会，稍后联系您!";

    private final Context app = RuntimeEnvironment.getApplication();
    private final BlacklistDao dao = new BlacklistDao(app);
    /** What a receiver after ours (the inbox) got, and what the notifier told. */
    private final List<Intent> passed = new ArrayList<Intent>();
    private final List<Object> told = new ArrayList<Object>();

    @Before
    public void setUp() {
        PhoneProviders.install();
        Host.allowSms();
        helper().putBoolean("night_mode_is_on", false).commit();
        IntentFilter inbox = new IntentFilter(SMS_RECEIVED);
        // An ordered broadcast runs its receivers from highest priority down, so this receiver
        // sees a message only if AssistantReceiver did not abort it; passed.size() therefore
        // counts the messages that reached the inbox.
        inbox.setPriority(-1000);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                passed.add(intent);
            }
        }, inbox);
        // The notifier is static, so observers from earlier tests or screens are removed before
        // this test's recorder is added.
        AssistantReceiver.notifier.deleteObservers();
        AssistantReceiver.notifier.addObserver((Observer) (o, message) -> told.add(message));
    }

    /**
     * Each call returns a new editor on the "helper" preferences the app reads, so a chain of puts
     * takes effect only when it ends in commit().
     */
    static android.content.SharedPreferences.Editor helper() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("helper", Context.MODE_PRIVATE).edit();
    }

    /** Delivers an SMS of one PDU per part as the phone does: an ordered SMS_RECEIVED broadcast. */
    static void receive(String from, String... parts) {
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // One PDU per part; the receiver joins the parts, so "明天下午" and "三点见" are stored as
            // one body.
            pdus[i] = pdu(from, parts[i]);
        }
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(new Intent(SMS_RECEIVED).putExtra("pdus", pdus), null);
        // Robolectric queues the broadcast on the main looper, and idling it runs every receiver
        // before receive returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GSM SMS-DELIVER PDU: no SMSC, a national sender, UCS-2 text, sent 2025-03-11 12:34:56. */
    private static byte[] pdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        out.write(4);
        // The address length counts digits, not bytes, so an empty sender writes 0 here and no
        // address bytes follow.
        out.write(from.length());
        out.write(0x81);
        // Digits go in swapped pairs, with an odd count padded by F. For example, "13800000001"
        // has 11 digits and becomes "13800000001F", whose first pair "13" is written as 3<<4|1 =
        // 0x31.
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            out.write(Character.digit(digits.charAt(i + 1), 16) << 4 | Character.digit(digits.charAt(i), 16));
        }
        out.write(0);
        // The zero before is the protocol id; data coding 8 matches the UTF-16BE body written
        // below.
        out.write(8);
        byte[] time = { 0x52, 0x30, 0x11, 0x21, 0x43, 0x65, 0 };
        out.write(time, 0, time.length);
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // The user-data length is a single byte counting octets, so each part must stay within 255
        // bytes.
        out.write(body.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    /** Stored messages of a number as "name|body|type" lines. */
    private List<String> stored(String number) {
        List<String> rows = new ArrayList<String>();
        for (Object o : dao.getSmsRecords(number)) {
            BlackMessage m = (BlackMessage) o;
            rows.add(m.getName() + "|" + m.getBody() + "|" + m.getType());
        }
        return rows;
    }

    private void block(String name, String number, long smsFlag) {
        // Only the SMS flag varies in these tests: 2 has the receiver keep the sender's texts,
        // while 1 lets them pass.
        dao.addContact(new ContactInfo(name, number, System.currentTimeMillis(), 0, 0, 1, smsFlag));
    }

    @Test
    public void listedSendersMessageIsJoinedStoredUnderItsNameToldAndStopped() {
        block("老王", "13800000001", 2);

        receive("13800000001", "明天下午", "三点见");

        // Type 1 marks a received message; the auto-reply is stored with type 2, as the next test
        // shows.
        assertEquals("[老王|明天下午三点见|1]", stored("13800000001").toString());
        assertEquals(1, told.size());
        assertEquals("明天下午三点见", ((BlackMessage) told.get(0)).getBody());
        assertEquals("the broadcast was not stopped", 0, passed.size());
    }

    @Test
    public void firstMatchingRuleWins() {
        PhoneProviders.addContact("张三", "13900000002");
        PhoneProviders.addContact("李四", "13900000003");
        block("黑名单", "13900000003", 2);
        block("只拦电话", "13900000004", 1);
        // The night window runs from 23:59 past midnight to 23:58, so it covers almost the whole
        // day and the result does not depend on the clock.
        helper().putBoolean("meeting_mode_is_on", true).putString("mStartTime", "23:59").putString("mEndTime", "23:58")
                .putBoolean("night_mode_is_on", true).commit();

        // A listed sender comes before meeting mode: its name, no auto-reply.
        receive("13900000003", "在吗");
        assertEquals("[黑名单|在吗|1]", stored("13900000003").toString());
        // A null result means nothing at all has been sent, so a listed sender gets no auto-reply.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        // Meeting mode comes before night hours and keeps contacts too; a mobile contact gets the reply.
        receive("13900000002", "开会吗");
        assertEquals("[张三|开会吗|1, 张三|" + REPLY + "|2]", stored("13900000002").toString());
        assertEquals("13900000002", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(0, passed.size());

        // Night hours keep strangers only.
        helper().putBoolean("meeting_mode_is_on", false).commit();
        receive("13900000002", "晚安");
        // Once meeting mode is off, a contact's message passes even within the night window.
        assertEquals(1, passed.size());
        receive("13700000005", "你好");
        // A stranger kept by night mode is stored with an empty name, while one kept for a keyword
        // is stored with null.
        assertEquals("[|你好|1]", stored("13700000005").toString());

        // Otherwise a sender listed for calls only, with no keyword, passes.
        helper().putBoolean("night_mode_is_on", false).commit();
        receive("13900000004", "你好");
        assertEquals(2, passed.size());
        assertEquals(0, stored("13900000004").size());
        // One notification for each kept received message: the listed sender's, 张三's and the
        // stranger's; the auto-reply adds none.
        assertEquals(3, told.size());
    }

    @Test
    public void strangersTextWithAStoredKeywordOrAlarmsFlagIsKept() {
        PhoneProviders.addContact("张三", "13900000002");

        // The keyword is split across the two parts, so matching works on the joined text.
        receive("13700000005", "出售枪", "支，价格面议");
        receive("13900000002", "保险到期了");
        receive("13700000006", "你好");
        assertEquals("[null|出售枪支，价格面议|1]", stored("13700000005").toString());
        assertEquals("a contact's or a clean text was kept", 2, passed.size());

        // With ALARMS_FLAG set, a stranger's text with no keyword is kept too, while a contact's
        // still passes, bringing the count to 3.
        helper().putBoolean("ALARMS_FLAG", true).commit();
        receive("13700000006", "你好");
        receive("13900000002", "你好");
        assertEquals("[null|你好|1]", stored("13700000006").toString());
        assertEquals(3, passed.size());
    }

    @Test
    public void messageWithoutSenderIsKept() {
        // An empty sender gives a PDU with no address digits.
        receive("", "无号码");

        // The row has a null SMS_NUMBER, which a lookup by number cannot find, so the database is
        // read directly; flag 0 opens it read-write.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("zyrf.db").getPath(), null, 0);
        Cursor c = db.rawQuery("select SMS_CONTENT from sms_black where SMS_NUMBER is null", null);
        assertEquals(1, c.getCount());
        c.close();
        db.close();
        assertEquals(1, told.size());
        assertEquals(0, passed.size());
    }
}
