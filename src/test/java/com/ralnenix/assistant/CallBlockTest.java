/*
 * Tests how the service answers a ringing call and how the device boot starts it. Each ring is set
 * on the shadow TelephonyManager; the service's listener reads the blacklist, the contacts and the
 * night and meeting switches. A rejected call sets the ringer to silent and writes a record, and
 * the idle state restores the earlier ringer mode. The quiet-hours window is built relative to the
 * current minute so the tests pass at any time of day. The phone-number rules and the boot
 * receiver are checked alongside.
 */
package com.ralnenix.assistant;

import static android.media.AudioManager.RINGER_MODE_NORMAL;
import static android.media.AudioManager.RINGER_MODE_SILENT;
import static android.media.AudioManager.RINGER_MODE_VIBRATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.b.TimedRecord;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.service.AssistantService;
import com.ralnenix.assistant.util.PhoneUtils;
import com.ralnenix.assistant.util.QuietHours;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Calendar;

/** Jobs 11 (call blocking) and 14 (boot), and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's helper preferences, where the service reads night mode, meeting mode and the
     * quiet-hours window.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("helper", 0);
    private final AudioManager audio = app.getSystemService(AudioManager.class);
    private final BlacklistDao dao = new BlacklistDao(app);

    @Test
    public void blockedEntryRingsSilentIsHungUpAndRecordedThenIdleRestoresTheRinger() {
        prefs.edit().putBoolean("night_mode_is_on", false).commit();
        dao.addContact(new ContactInfo("Bob", "13900001111", 0, 0, 0, 2, 1));
        // Vibrate rather than normal, so that a restore can be told apart from a reset to the
        // default.
        audio.setRingerMode(RINGER_MODE_VIBRATE);
        Robolectric.setupService(AssistantService.class);
        // the idle state that registration delivers keeps the user's ringer mode
        assertEquals(RINGER_MODE_VIBRATE, audio.getRingerMode());

        // The +86 form still matches Bob's entry, and the record below is filed under the bare
        // number.
        phone().setCallState(TelephonyManager.CALL_STATE_RINGING, "+8613900001111");
        assertEquals(RINGER_MODE_SILENT, audio.getRingerMode());
        // The end-call attempt fails on the host and logs endCallError as the first entry under
        // the service's class name.
        assertEquals("endCallError", ShadowLog.getLogsForTag(AssistantService.class.getName()).get(0).msg);
        TimedRecord call = (TimedRecord) dao.getCallRecords("13900001111").get(0);
        assertEquals("Bob", call.getName());

        // Idle brings back the vibrate mode saved before the call was silenced.
        phone().setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertEquals(RINGER_MODE_VIBRATE, audio.getRingerMode());
    }

    @Test
    public void eachRejectReasonAndThePass() {
        PhoneProviders.install();
        PhoneProviders.addContact("Ann", "13800138000");
        PhoneProviders.addContact("Office", "075512345678");
        dao.addContact(new ContactInfo("Listed", "13700000000", 0, 0, 0, 1, 1));
        // Night mode on, from an hour ago to an hour ahead, so it is quiet now.
        quietHours(-60, 60);
        // Needed before the meeting-mode reply below sends its text.
        Host.allowSms();
        Robolectric.setupService(AssistantService.class);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

        // night hours: a stranger is rejected unnamed, a contact rings
        assertEquals(RINGER_MODE_SILENT, ring("02088886666"));
        // A stranger's record has an empty name.
        assertEquals("", ((TimedRecord) dao.getCallRecords("02088886666").get(0)).getName());
        assertEquals(RINGER_MODE_NORMAL, ring("13800138000"));
        // night mode off: strangers and entries without call blocking ring
        prefs.edit().putBoolean("night_mode_is_on", false).commit();
        assertEquals(RINGER_MODE_NORMAL, ring("02088886666"));
        assertEquals(RINGER_MODE_NORMAL, ring("13700000000"));
        // The passing ring adds no record, so the stranger keeps only the one from the night-hours
        // reject.
        assertEquals(1, dao.getCallRecords("02088886666").size());
        assertTrue(dao.getCallRecords("13700000000").isEmpty());
        // meeting mode: every call is rejected; a contact with a mobile number gets the reply
        prefs.edit().putBoolean("meeting_mode_is_on", true).commit();
        // The caller comes in with the +86 prefix, but the reply goes to the bare number and the
        // record takes the contact's name.
        assertEquals(RINGER_MODE_SILENT, ring("+8613800138000"));
        assertEquals("13800138000", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("Ann", ((TimedRecord) dao.getCallRecords("13800138000").get(0)).getName());
        // Cleared so the null check below shows that neither later call sent a reply.
        sms.clearLastSentTextMessageParams();
        // The office landline is not a mobile number and 13600000000 is not a contact, so neither
        // gets a reply.
        assertEquals(RINGER_MODE_SILENT, ring("075512345678"));
        assertEquals(RINGER_MODE_SILENT, ring("13600000000"));
        assertNull(sms.getLastSentTextMessageParams());
        // a private number is always rejected
        prefs.edit().putBoolean("meeting_mode_is_on", false).commit();
        // An empty number is rejected even with night and meeting mode off.
        assertEquals(RINGER_MODE_SILENT, ring(""));
    }

    @Test
    public void quietHoursSpanMidnightAndNeedNightMode() {
        int now = now();
        assertTrue(quietHours(-60, 60));
        // Starting an hour ahead and ending an hour ago wraps past midnight and leaves out the two
        // hours around now, so now is not quiet.
        assertFalse(quietHours(60, -60));
        // across midnight, now after the start or before the end
        assertTrue(now < 720 ? window(23 * 60, now + 60) : window(now - 60, 60));
        quietHours(-60, 60);
        // The window still covers now, so the false result comes only from night mode being off.
        prefs.edit().putBoolean("night_mode_is_on", false).commit();
        assertFalse(QuietHours.isQuietHours(app));
    }

    @Test
    public void mobileNumbersAreElevenDigitsFromOneAfterThePrefix() {
        assertTrue(PhoneUtils.isMobileNumber("13912345678"));
        // The +86 prefix is dropped before the check.
        assertTrue(PhoneUtils.isMobileNumber("+8613912345678"));
        // A leading 12520 is dropped as well, leaving 13912345678.
        assertTrue(PhoneUtils.isMobileNumber("1252013912345678"));
        // Ten digits, a leading 2, a twelve-digit landline and an empty string all fail.
        assertFalse(PhoneUtils.isMobileNumber("1391234567"));
        assertFalse(PhoneUtils.isMobileNumber("23912345678"));
        assertFalse(PhoneUtils.isMobileNumber("075512345678"));
        assertFalse(PhoneUtils.isMobileNumber(""));
    }

    @Test
    public void bootStartsTheServiceAndClearsMeetingMode() {
        prefs.edit().putBoolean("meeting_mode_is_on", true).commit();
        // The broadcast reaches the app's boot receiver once the main looper is drained.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AssistantService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The default of true makes the assertion fail if the key were removed rather than set to
        // false.
        assertFalse(prefs.getBoolean("meeting_mode_is_on", true));
    }

    private ShadowTelephonyManager phone() {
        return shadowOf(app.getSystemService(TelephonyManager.class));
    }

    /** Rings, reads the ringer mode, then the line goes idle again. */
    private int ring(String number) {
        // The mode is read while the phone is still ringing, because the idle state right after
        // puts the saved mode back; each ring then starts from the restored mode.
        phone().setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        int mode = audio.getRingerMode();
        phone().setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        return mode;
    }

    /** Night mode on from now + start to now + end minutes; whether it is quiet now. */
    private boolean quietHours(int start, int end) {
        // Offsets are minutes from the current minute, so quietHours(-60, 60) spans now - 1h to
        // now + 1h.
        return window(now() + start, now() + end);
    }

    private boolean window(int start, int end) {
        // Turns night mode on, then writes the window, because the quiet check needs both.
        prefs.edit().putBoolean("night_mode_is_on", true)
                .putString("mStartTime", hhmm(start)).putString("mEndTime", hhmm(end)).commit();
        return QuietHours.isQuietHours(app);
    }

    private static String hhmm(int minutes) {
        // Wraps one day either way: -30 becomes 1410, which is "23:30", and 1470 becomes 30, which
        // is "00:30"; it holds for values above -1440.
        minutes = (minutes + 1440) % 1440;
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static int now() {
        Calendar c = Calendar.getInstance();
        // Minutes since midnight, from 0 to 1439, in the same unit that hhmm takes.
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }
}
