/*
 * Exercises the settings tab of the call and SMS tab host through its rows and dialogs, and reads
 * the results from the helper preferences, the started intents, toasts and the blacklist store.
 * open builds the tab host, switches to the fourth tab and keeps the embedded settings activity,
 * which every test needs first. Dialogs are taken as the latest shown AlertDialog, and posted work
 * runs only when the main looper is idled. The meeting countdown has its timer thread cancelled so
 * that each test calls tick itself. The last tests run the service to see a saved reply text sent.
 */
package com.ralnenix.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralnenix.assistant.b.LabeledId;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.service.AssistantService;
import com.ralnenix.assistant.ui.callsms.CallSmsSetActivity;
import com.ralnenix.assistant.ui.callsms.CallSmsTab;
import com.ralnenix.assistant.util.CountdownTimer;
import com.ralnenix.assistant.util.QuietHours;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 15 to 20: the settings tab (CallSmsSetActivity) of the tab host. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The embedded settings activity, set again by each open call.
     */
    private CallSmsSetActivity settings;
    /**
     * The app's helper preferences, where the settings rows save their choices.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // A new process starts from the class's own default; the static outlives a test here.
        CallSmsSetActivity.DEFAULT_CALL_TIME = "00:30";
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("helper", 0);
    }

    private void open() {
        // Must come before the tab host is built, because the host embeds the settings activity
        // through LocalActivityManager.
        Host.allowEmbeddedActivities();
        CallSmsTab tabs = Robolectric.buildActivity(CallSmsTab.class).setup().get();
        ((RadioGroup) tabs.findViewById(2131361840)).getChildAt(3).performClick();
        // After the tab switch, the embedded current activity is the settings screen.
        settings = (CallSmsSetActivity) tabs.getLocalActivityManager().getCurrentActivity();
    }

    private CheckedTextView row(int id) {
        return (CheckedTextView) settings.findViewById(id);
    }

    private boolean shows(int id, String hint) {
        // A row's text is its label followed by its current value, so only the end is compared.
        return row(id).getText().toString().endsWith(hint);
    }

    private void click(int id) {
        settings.findViewById(id).performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(AlertDialog dialog, int button) {
        // The idle lets the work the button posts, such as closing the dialog, run before the next
        // check.
        dialog.getButton(button).performClick();
        idle();
    }

    /** The number of the next ACTION_CALL started, or null. */
    private String dialled() {
        // Each call takes the next queued started intent, so two calls in a row read two different
        // dials.
        Intent call = shadowOf(settings).getNextStartedActivity();
        if (call == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The scheme-specific part of a tel: URI is the dialled string itself, for example "*43#".
        return call.getData().getSchemeSpecificPart();
    }

    /** The running countdown, its timer thread stopped: the test ticks it. */
    private CountdownTimer countdown() {
        // Reads the private field each time, because the screen replaces the timer whenever it
        // restarts the countdown.
        CountdownTimer timer = ReflectionHelpers.getField(settings, "meetingTimer");
        timer.cancel();
        return timer;
    }

    private static String popupText() {
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The most recently added window is the popup that was just opened.
        View popup = windows.get(windows.size() - 1);
        return ((TextView) popup.findViewById(R.id.tooltip_detail_text)).getText().toString();
    }

    @Test
    public void replyModeChoiceDialsItsForwardCodeThenCallWaitingAndIsKept() {
        open();
        click(R.id.call_sms_reply_mode);
        // The row shows as checked while its choice dialog is open.
        assertTrue(row(R.id.call_sms_reply_mode).isChecked());
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, choices.getListView().getCount());
        shadowOf(choices).clickOnItem(2);
        // Choice 2 dials its forward code at once.
        assertEquals("**67*13999999999#", dialled());
        // The second dial is posted 5000 ms later: nothing at 4999 ms, and it arrives after 1 ms
        // more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(dialled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("*43#", dialled());
        assertTrue(shows(R.id.call_sms_reply_mode, "返回已关机"));
        assertFalse(row(R.id.call_sms_reply_mode).isChecked());
        // The choice index is saved under "which", so the dialog reopens with it checked.
        assertEquals(2, prefs.getInt("which", 0));

        click(R.id.call_sms_reply_mode);
        choices = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, choices.getListView().getCheckedItemPosition());
        // Confirming the unchanged choice closes the dialog, unchecks the row and dials nothing.
        press(choices, AlertDialog.BUTTON_POSITIVE);
        assertFalse(choices.isShowing());
        assertFalse(row(R.id.call_sms_reply_mode).isChecked());
        assertNull(dialled());
    }

    @Test
    public void cdmaPhoneDialsCdmaCodesAndTheFirstChoiceTurnsCallWaitingOff() {
        open();
        // The phone type is read when a choice is made, so setting it after open still switches
        // the codes.
        shadowOf((TelephonyManager) settings.getSystemService(Context.TELEPHONY_SERVICE))
                .setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        click(R.id.call_sms_reply_mode);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // On a CDMA phone choice 0 dials *900, and 5 s later the second code is #43#.
        assertEquals("*900", dialled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("#43#", dialled());
    }

    /** The rows the list binds (200dip shows three; the rest scroll). */
    private static List<String> shownKeywords(ListView list) {
        List<String> names = new ArrayList<String>();
        // Asking the adapter for every position also covers rows the list has not laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.sms_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void keywordsDialogListsAddsAndDeletesKeywords() {
        open();
        assertTrue(shows(R.id.call_sms_keywords, "枪支,弹药,保险…"));
        click(R.id.call_sms_keywords);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = (ListView) dialog.findViewById(R.id.keywords_list);
        EditText input = (EditText) dialog.findViewById(R.id.keyword_input);
        // The store starts with three keywords, shown in insertion order.
        assertEquals(Arrays.asList("枪支", "弹药", "保险"), shownKeywords(list));

        input.setText("贷款");
        dialog.findViewById(R.id.wizard_save).performClick();
        // A saved keyword is appended at the end and the input is cleared.
        assertEquals(Arrays.asList("枪支", "弹药", "保险", "贷款"), shownKeywords(list));
        assertEquals("", input.getText().toString());
        input.setText("弹药");
        dialog.findViewById(R.id.wizard_save).performClick();
        assertEquals("已经存在此关键字词", ShadowToast.getTextOfLatestToast());
        input.setText("");
        dialog.findViewById(R.id.wizard_save).performClick();
        assertEquals("关键字词不能为空", ShadowToast.getTextOfLatestToast());
        // Four keywords: neither the duplicate nor the empty input was stored.
        assertEquals(4, new BlacklistDao(settings).getKeywords().size());

        // Lets the list lay out its children, so that getChildAt(0) returns a row.
        idle();
        // Deleting the first row removes that keyword from the store and from the list.
        list.getChildAt(0).findViewById(R.id.sms_delete).performClick();
        assertEquals(Arrays.asList("弹药", "保险", "贷款"), shownKeywords(list));
        dialog.findViewById(R.id.wizard_close).performClick();
        assertFalse(dialog.isShowing());
        open();
        // A fresh open rebuilds the summary from the store, now headed by the keyword that was
        // second.
        assertTrue(shows(R.id.call_sms_keywords, "弹药,保险,贷款…"));
    }

    @Test
    public void keywordsSummarySeparatesWithCommasAndEndsWithEllipsis() {
        BlacklistDao dao = new BlacklistDao(RuntimeEnvironment.getApplication());
        // The summary joins the first n keywords with commas and always ends with an ellipsis.
        assertEquals("枪支,弹药…", dao.getKeywordsSummary(2));
        // Asking for five with only three stored gives all three.
        assertEquals("枪支,弹药,保险…", dao.getKeywordsSummary(5));
        for (Object keyword : dao.getKeywords()) {
            dao.deleteKeyword(((LabeledId) keyword).getId());
        }
        // An empty store gives an empty string, without an ellipsis.
        assertEquals("", dao.getKeywordsSummary(3));
    }

    @Test
    public void nightModeSwitchesTheRuleAndKeepsItsHours() {
        open();
        assertTrue(row(R.id.call_sms_night_mode).isChecked());
        // Night mode is on by default, from 23:00 to 07:00.
        assertTrue(shows(R.id.call_sms_night_time, "23:00--07:00"));
        click(R.id.call_sms_night_time);
        assertTrue(row(R.id.call_sms_night_time).isChecked());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker start = (TimePicker) dialog.findViewById(R.id.timePicker1);
        TimePicker end = (TimePicker) dialog.findViewById(R.id.timePicker2);
        // 12:01 to 12:00 leaves no minute outside the window.
        start.setCurrentHour(12);
        start.setCurrentMinute(1);
        // Only the hour is changed; the end minute stays 0 from 07:00, which makes 12:00.
        end.setCurrentHour(12);
        // The start label follows the picker before the dialog is confirmed.
        assertEquals("12:01", ((TextView) dialog.findViewById(R.id.show_now_set_time_start)).getText());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Hours are saved zero-padded as HH:mm, the form the quiet-hours check reads.
        assertEquals("12:01", prefs.getString("mStartTime", null));
        assertEquals("12:00", prefs.getString("mEndTime", null));
        assertTrue(shows(R.id.call_sms_night_time, "12:01--12:00"));
        assertFalse(row(R.id.call_sms_night_time).isChecked());
        // With the window from 12:01 to 12:00 the check passes whatever the current time.
        assertTrue(QuietHours.isQuietHours(settings));

        // Switching off hides the time row and clears night_mode_is_on, so the same window no
        // longer counts as quiet.
        click(R.id.call_sms_night_mode);
        assertFalse(row(R.id.call_sms_night_mode).isChecked());
        assertTrue(shows(R.id.call_sms_night_mode, "已关闭"));
        assertEquals(View.GONE, row(R.id.call_sms_night_time).getVisibility());
        assertFalse(prefs.getBoolean("night_mode_is_on", true));
        assertFalse(QuietHours.isQuietHours(settings));
        click(R.id.call_sms_night_mode);
        // Switching back on shows the row again and keeps the saved hours, so it is quiet once
        // more.
        assertTrue(shows(R.id.call_sms_night_mode, "已开启"));
        assertEquals(View.VISIBLE, row(R.id.call_sms_night_time).getVisibility());
        assertTrue(QuietHours.isQuietHours(settings));
    }

    @Test
    public void meetingModeCountsDownItsKeptLengthWhichTheDialogSetsAndSwitchesOff() {
        open();
        assertEquals(View.GONE, row(R.id.call_sms_meeting_time).getVisibility());
        click(R.id.call_sms_meeting_mode);
        assertTrue(prefs.getBoolean("meeting_mode_is_on", false));
        assertTrue(row(R.id.call_sms_meeting_mode).isChecked());
        assertTrue(shows(R.id.call_sms_meeting_mode, "已开启"));
        // With no saved length, the countdown starts from DEFAULT_CALL_TIME, 00:30, shown as
        // 00:30:00.
        assertTrue(shows(R.id.call_sms_meeting_time, "00:30:00"));
        // Each tick takes one second off the display.
        countdown().tick();
        assertTrue(shows(R.id.call_sms_meeting_time, "00:29:59"));

        click(R.id.call_sms_meeting_time);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker picker = (TimePicker) dialog.findViewById(R.id.timePicker1);
        picker.setCurrentHour(1);
        picker.setCurrentMinute(15);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The length is saved unpadded as H:m, and the countdown restarts from it: one tick from
        // 01:15:00 gives 01:14:59.
        assertEquals("1:15", prefs.getString("mMeetingTime", null));
        countdown().tick();
        assertTrue(shows(R.id.call_sms_meeting_time, "01:14:59"));

        // Another screen's countdown switched meeting mode off: the row restarts this one.
        prefs.edit().putBoolean("meeting_mode_is_on", false).commit();
        // With the preference already off, the click turns meeting mode back on and restarts the
        // countdown from the saved 1:15.
        click(R.id.call_sms_meeting_mode);
        countdown().tick();
        assertTrue(shows(R.id.call_sms_meeting_time, "01:14:59"));

        // A second click switches meeting mode off and hides the countdown row.
        click(R.id.call_sms_meeting_mode);
        assertFalse(prefs.getBoolean("meeting_mode_is_on", true));
        assertFalse(row(R.id.call_sms_meeting_mode).isChecked());
        assertTrue(shows(R.id.call_sms_meeting_mode, "已关闭"));
        assertEquals(View.GONE, row(R.id.call_sms_meeting_time).getVisibility());
    }

    @Test
    public void meetingLengthDialogOpensAtTheKeptLengthNotTheNightEnd() {
        // Both keys are set so that the picker shows which one it was opened from.
        prefs.edit().putString("mMeetingTime", "1:15").putString("mEndTime", "07:00").commit();
        open();
        click(R.id.call_sms_meeting_time);
        TimePicker picker = (TimePicker) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.timePicker1);
        assertEquals("1:15", picker.getCurrentHour() + ":" + picker.getCurrentMinute());
    }

    @Test
    public void countdownEndSwitchesMeetingModeOff() {
        // A length of 0:1 is one minute, so the countdown runs 60 seconds.
        prefs.edit().putBoolean("meeting_mode_is_on", true).putString("mMeetingTime", "0:1").commit();
        open();
        CountdownTimer timer = countdown();
        // Ticks 1 to 59 return true and leave one second on the display.
        for (int i = 1; i < 60; i++) {
            assertTrue(timer.tick());
        }
        assertTrue(shows(R.id.call_sms_meeting_time, "00:00:01"));
        // The 60th tick returns false and switches meeting mode off, both in the preferences and
        // on the row.
        assertFalse(timer.tick());
        assertFalse(prefs.getBoolean("meeting_mode_is_on", true));
        assertFalse(row(R.id.call_sms_meeting_mode).isChecked());
        assertTrue(shows(R.id.call_sms_meeting_mode, "已关闭"));
        assertEquals(View.GONE, row(R.id.call_sms_meeting_time).getVisibility());
    }

    @Test
    public void replyTextDialogKeepsTheTextMeetingModeRepliesWith() {
        open();
        click(R.id.call_sms_reply_content);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        // With nothing saved, the dialog opens with the default reply text.
        assertEquals("不好意思，我正在开会，稍后联系您!", input.getText().toString());
        input.setText("");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Saving an empty text stores nothing, so the key stays unset.
        assertNull(prefs.getString("REPLY_SMS_CONTENT", null));
        // The row shows the same dialog again, so the earlier dialog and input references still
        // work.
        click(R.id.call_sms_reply_content);
        input.setText("开会中，稍后回电");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("开会中，稍后回电", prefs.getString("REPLY_SMS_CONTENT", null));
        assertTrue(shows(R.id.call_sms_reply_content, "开会中，稍后回电"));

        PhoneProviders.install();
        PhoneProviders.addContact("张三", "13812345678");
        // Meeting mode is switched on from the row, and countdown() stops the timer so it cannot
        // switch off during the ring.
        click(R.id.call_sms_meeting_mode);
        countdown();
        Host.allowSms();
        Robolectric.setupService(AssistantService.class);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING, "13812345678");
        idle();
        // The contact's number is a mobile number, so the service replies with the saved text.
        assertEquals("开会中，稍后回电",
                shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void actionBarReachesFeedbackUpdateAndHelpAndTheMiuiRowShowsItsHelp() {
        open();
        ViewGroup actions = (ViewGroup) settings.findViewById(R.id.actionbar_actions);
        // The action bar holds three actions: feedback, update and help, in that order.
        assertEquals(3, actions.getChildCount());
        actions.getChildAt(0).performClick();
        assertFalse(ShadowLog.getLogsForTag("UMFeedback").isEmpty());
        actions.getChildAt(1).performClick();
        // The update check ends with a timeout toast here.
        assertEquals("超时", ShadowToast.getTextOfLatestToast());
        actions.getChildAt(2).performClick();
        assertEquals(settings.getString(R.string.call_sms_set_about), popupText());

        // The help row is hidden, but performClick still runs its listener and opens the help
        // popup.
        assertEquals(View.GONE, settings.findViewById(R.id.reply_help).getVisibility());
        click(R.id.reply_help);
        assertEquals(settings.getString(R.string.reply_help), popupText());
    }
}
