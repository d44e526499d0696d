/*
 * Drives the intercepted-calls screen against the blacklist store and the running service.
 * Contacts and call records go in through BlacklistDao, and rings are simulated on the shadow
 * TelephonyManager so that the service records them. The screen's expandable list is then read and
 * clicked. Each number is a group showing its call count, newest first, and each group expands to
 * its call rows; long-pressing a row opens a menu that calls, texts or deletes. A third test
 * checks the relative date labels the call rows show.
 */
package com.ralnenix.assistant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.b.TimedRecord;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.service.AssistantService;
import com.ralnenix.assistant.ui.callsms.CallBlackActivity;
import com.ralnenix.assistant.util.PhoneUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Job 10 (intercepted calls) and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class CallBlackTest {
    /**
     * Each test gets the Robolectric application; the DAO works on the same store that the
     * activity and the service read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final BlacklistDao dao = new BlacklistDao(app);

    @Test
    public void blockedCallsShowPerNumberAndTheirRowsCallSmsAndDelete() {
        // Night mode off keeps what is recorded from depending on the time of day the test runs.
        app.getSharedPreferences("helper", 0).edit().putBoolean("night_mode_is_on", false).commit();
        dao.addContact(new ContactInfo("Bob", "13900001111", 0, 0, 0, 2, 1));
        // setup() takes the activity through create, start and resume, so the list is bound before
        // it is read.
        ActivityController<CallBlackActivity> screen = Robolectric.buildActivity(CallBlackActivity.class).setup();
        CallBlackActivity activity = screen.get();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.list);
        // Before any ring there is one group: the stranger 12345678912, whose menu is used below,
        // already has a record in the store.
        assertEquals(1, list.getCount());

        Robolectric.setupService(AssistantService.class);
        // Each ringing state change reaches the service's listener, so two rings give Bob two
        // records and the label Bob(2).
        for (int i = 0; i < 2; i++) {
            shadowOf(app.getSystemService(TelephonyManager.class))
                    .setCallState(TelephonyManager.CALL_STATE_RINGING, "13900001111");
        }
        // The list refresh after the store changes runs on the main looper, so it is drained
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob(2)", text(list.getChildAt(0), R.id.call_name));
        assertEquals("陌生人(1)", text(list.getChildAt(1), R.id.call_name));

        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // With group 0 expanded, rows 1 and 2 are Bob's two calls and row 3 is the stranger's
        // group.
        View call = list.getChildAt(2);
        assertEquals("今天", text(call, R.id.call_date));
        assertEquals(new SimpleDateFormat("HH:mm").format(System.currentTimeMillis()), text(call, R.id.call_time));
        // Clicking a call row dials that call's number as a tel: URI.
        list.performItemClick(call, 2, 0);
        assertEquals("tel:13900001111", shadowOf(activity).getNextStartedActivity().getDataString());

        // On a group's menu, item 0 calls and item 1 texts the group's number, each as the next
        // started intent.
        String[] started = { Intent.ACTION_CALL + " tel:12345678912", Intent.ACTION_SENDTO + " smsto:12345678912" };
        for (int item = 0; item < 2; item++) {
            shadowOf(menuOfRow(list, 3)).clickOnItem(item);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(started[item], intent.getAction() + " " + intent.getDataString());
        }
        // a reused call row takes the stranger's empty name, not Bob's
        list.collapseGroup(0);
        // With Bob collapsed and the stranger expanded, row 2 is the stranger's single call row.
        list.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(list.getChildAt(2), R.id.call_name));
        AlertDialog menu = menuOfRow(list, 0);
        assertEquals("Bob", shadowOf(menu).getTitle());
        // Item 2 deletes every record of the long-pressed number: one row is left and no calls of
        // Bob remain.
        shadowOf(menu).clickOnItem(2);
        assertEquals(1, list.getCount());
        assertEquals(0, dao.getCallRecords("13900001111").size());

        // a closed screen no longer follows the store
        int observers = BlacklistDao.changeNotifier.countObservers();
        screen.destroy();
        assertEquals(observers - 1, BlacklistDao.changeNotifier.countObservers());
    }

    @Test
    public void eachNumberCountsItsOwnCallsAndTheNewestNumberComesFirst() {
        // Each pair is a time and a number suffix: 020000001 gets calls at 1000 and 2000, and
        // 020000002 gets one at 3000.
        long[][] calls = { { 1000, 1 }, { 3000, 2 }, { 2000, 1 } };
        for (long[] call : calls) {
            dao.addCallRecord(new TimedRecord("", "02000000" + call[1], call[0], 1, 0, 0, -1));
        }
        List<?> groups = dao.getCallBlacklist();
        assertEquals(3, groups.size());
        // The prior record 12345678912 leads. The added numbers follow newest first: 020000002 (at
        // 3000), then 020000001 with count 2 and its newer time 2000.
        String[] shown = { "12345678912 1", "020000002 1", "020000001 2 2000" };
        for (int i = 0; i < 3; i++) {
            TimedRecord group = (TimedRecord) groups.get(i);
            // Only the two-call group has its time checked, which shows that a group keeps its
            // latest call's time rather than its first.
            String time = group.getCount() == 2 ? " " + group.getTime() : "";
            assertEquals(shown[i], group.getNumber() + " " + group.getCount() + time);
        }
    }

    @Test
    public void callDatesReadTodayYesterdayOrMonthAndDay() {
        Calendar day = Calendar.getInstance();
        assertEquals("今天", PhoneUtils.formatRelativeDate(app, day.getTimeInMillis()));
        // only the day of the year is compared: on 1 January the day before shows its date
        String yesterday = day.get(Calendar.DAY_OF_YEAR) > 1 ? "昨天" : "12-31";
        // One day back reads as yesterday, except on 1 January, as noted above.
        day.add(Calendar.DATE, -1);
        assertEquals(yesterday, PhoneUtils.formatRelativeDate(app, day.getTimeInMillis()));
        // Two more days back makes three days ago, which shows as month and day.
        day.add(Calendar.DATE, -2);
        assertEquals(new SimpleDateFormat("MM-dd").format(day.getTime()),
                PhoneUtils.formatRelativeDate(app, day.getTimeInMillis()));
    }

    /** Long-presses the list row at the position; returns the menu it opened. */
    private static AlertDialog menuOfRow(ExpandableListView list, int position) {
        // The listener is called directly with the row's view, its position and id 0; the menu it
        // builds is the latest shown dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, 0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
