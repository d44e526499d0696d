/*
 * Drives the blacklist tab end to end under Robolectric: each test seeds BlacklistDao rows and
 * PhoneProviders data, opens CallSmsTab, taps rows, boxes and title-bar actions, then checks
 * toasts, dialogs, started intents and stored rows. The helpers share state: open sets tabs and
 * screen, and list, row, action and longPress all read screen, so open must run first. The main
 * looper is idled after every tap so that posted work has run before asserting.
 */
package com.ralnenix.assistant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.database.BlacklistDatabaseHelper;
import com.ralnenix.assistant.ui.callsms.CallSmsTab;
import com.ralnenix.assistant.ui.callsms.ContactBlackAdapter;
import com.ralnenix.assistant.util.PhoneUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The blacklist tab (jobs 3 to 9), on the app's own zyrf.db with stand-in phone providers. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
    /**
     * Number of the entry the store already holds when a test starts; the tests expect it as a
     * nameless row with flags 2/2, shown last in the list and left behind by every deletion of
     * named rows.
     */
    private static final String SAMPLE = "12345678912";
    private BlacklistDao store;
    private CallSmsTab tabs;
    private Activity screen;

    @Before
    public void setUp() {
        Host.allowEmbeddedActivities();
        PhoneProviders.install();
        // Opened on the application context; the tests rely on it reaching the same rows the
        // screens show, and check the screens' effects through it.
        store = new BlacklistDao(RuntimeEnvironment.getApplication());
    }

    private void add(String name, String number, long callFlag, long smsFlag) {
        store.addContact(new ContactInfo(name, number, 0, 0, 0, callFlag, smsFlag));
    }

    /** Opens the tab host as the splash screen does; its first tab is the blacklist. */
    private void open() {
        // setup() runs create, start and resume, so the tab host's first child activity exists
        // when the next line asks for it.
        tabs = Robolectric.buildActivity(CallSmsTab.class).setup().get();
        screen = tabs.getLocalActivityManager().getCurrentActivity();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView list() {
        return (ListView) screen.findViewById(R.id.list);
    }

    private View row(int i) {
        // Idles first so a list refreshed by the last step has laid out its children; getChildAt
        // counts visible rows, so it equals the position only while the list sits at the top.
        idle();
        return list().getChildAt(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean checked(View row, int id) {
        return ((CheckBox) row.findViewById(id)).isChecked();
    }

    /** Taps the i-th action of the screen's title bar. */
    private void action(int i) {
        ((ViewGroup) screen.findViewById(R.id.actionbar_actions)).getChildAt(i).performClick();
        // As these tests use them, index 0 is the add action and 1 the delete action on the
        // blacklist screen; the help action is last.
        idle();
    }

    private AlertDialog longPress(int position) {
        // Calls the list's long-click listener directly, with position and id equal, to open the
        // entry menu; the dialog it shows is then taken as the latest one.
        list().getOnItemLongClickListener().onItemLongClick(list(), row(position), position, position);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void choose(AlertDialog dialog, int item) {
        shadowOf(dialog).clickOnItem(item);
        idle();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * The fields are looked up inside the given dialog, so one helper serves both the add and the
     * edit dialog, which the tests expect to share these ids.
     */
    private static void type(AlertDialog dialog, String name, String number) {
        ((EditText) dialog.findViewById(R.id.tv_contact_info)).setText(name);
        ((EditText) dialog.findViewById(R.id.tv_contact_info_number)).setText(number);
    }

    private List<String> stored() {
        List<String> rows = new ArrayList<String>();
        for (Object o : store.getContactBlacklist()) {
            ContactInfo c = (ContactInfo) o;
            // Each row becomes "name number call/sms"; a null name prints as null and an empty one
            // leaves a leading space.
            rows.add(c.getName() + " " + c.getNumber() + " " + c.getCallFlag() + "/" + c.getSmsFlag());
        }
        return rows;
    }

    private static String toast() {
        // Only the latest toast is read, so each check must directly follow the step that showed
        // it.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void job3_listShowsStoredEntriesNewestFirstWithTheirBoxes() {
        // Added in this order, so the expected rows run stranger, Alice, then the SAMPLE entry:
        // newest first.
        add("Alice", "13900000001", 2, 1);
        add(null, "13900000002", 1, 2);
        open();
        assertEquals(3, list().getAdapter().getCount());
        View stranger = row(0);
        assertEquals("陌生号", text(stranger, R.id.contact_name));
        assertEquals("13900000002", text(stranger, R.id.contact_number));
        assertEquals(R.drawable.icon_anonymous, photo(stranger));
        // Flag 1 is expected to show a checked box and flag 2 an unchecked one, in both the call
        // and the sms column.
        assertTrue(checked(stranger, R.id.contact_call_block_checkbox));
        assertFalse(checked(stranger, R.id.contact_sms_block_checkbox));
        View alice = row(1);
        assertEquals("Alice", text(alice, R.id.contact_name));
        assertEquals(R.drawable.ic_contact_picture, photo(alice));
        assertFalse(checked(alice, R.id.contact_call_block_checkbox));
        assertTrue(checked(alice, R.id.contact_sms_block_checkbox));
        assertEquals(SAMPLE, text(row(2), R.id.contact_number));
    }

    private static int photo(View row) {
        // getCreatedFromResId gives the drawable resource the image was set from, so icons compare
        // by id.
        return shadowOf(((ImageView) row.findViewById(R.id.contact_photo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void job4_addActionPicksAContactTheLatestCallerOrSenderOrTypesOne() {
        // The menu is expected to offer Bob's call, the oldest of the three: the newer SAMPLE call
        // is already listed and the other one has type 2.
        PhoneProviders.addCall(SAMPLE, null, 1, 4000);
        PhoneProviders.addCall("13800000009", null, 2, 3000);
        PhoneProviders.addCall("+8613800000002", "Bob", 3, 2000);
        // Likewise the newer SMS from SAMPLE is passed over, and the offered sender is shown
        // without its +86 prefix.
        PhoneProviders.addSms(SAMPLE, "listed", 4000);
        PhoneProviders.addSms("+8613700000003", "hi", 2000);
        PhoneProviders.addContact("Carol", "13600000004");
        open();
        action(0);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[] { "从联系人中选择", "最近来电：Bob", "最近短信：13700000003", "手动输入" },
                shadowOf(menu).getItems());

        choose(menu, 1);
        assertEquals("已将 Bob 加入黑名单", toast());
        // The stored number has lost +86 and the new entry gets flags 2/2; get(0) is the newest
        // entry.
        assertEquals("Bob 13800000002 2/2", stored().get(0));
        action(0);
        // Picking Bob again only shows the duplicate toast; the count of two is SAMPLE plus Bob.
        choose(menu, 1);
        assertEquals("黑名单中已有此号码", toast());
        assertEquals(2, stored().size());

        action(0);
        choose(menu, 2);
        assertEquals("已将 13700000003 加入黑名单", toast());

        action(0);
        choose(menu, 0);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick asks for phone rows by their content type; the result below points at phone row
        // 1, which the test expects to resolve to Carol.
        assertEquals("vnd.android.cursor.dir/phone_v2", pick.getType());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 1)));
        assertEquals("已将 Carol 加入黑名单", toast());
        // a pick that returns no intent, or one with neither data nor extras, adds no one
        for (Intent none : new Intent[] { null, new Intent() }) {
            action(0);
            choose(menu, 0);
            // getNextStartedActivity removes the intent it returns, so each pass answers the pick
            // it just started.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, none);
        }
        // Four is SAMPLE, Bob, the SMS sender and Carol; neither empty result added a row.
        assertEquals(4, stored().size());

        action(0);
        choose(menu, 3);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        type(edit, "", "+8613500000005");
        press(edit, AlertDialog.BUTTON_POSITIVE);
        assertEquals("已将 +8613500000005 加入黑名单", toast());
        // The toast echoes the typed number, while the row stores it normalized with an empty
        // name, hence the leading space.
        assertEquals(" 13500000005 2/2", stored().get(0));
        assertEquals(5, list().getAdapter().getCount());
        choose(longPress(0), 2);
        // Removal through menu item 2 names the stored number, since the name is empty.
        assertEquals("已将 13500000005 移出黑名单", toast());
    }

    @Test
    public void job5and6_entryMenuCallsTextsEditsAndRemoves() {
        add("Alice", "13900000001", 1, 2);
        open();
        AlertDialog menu = longPress(0);
        // Entry menu items as used here: 0 call, 1 text, 2 remove, 3 edit; the title is the
        // entry's name.
        assertEquals("Alice", shadowOf(menu).getTitle());
        choose(menu, 0);
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
        choose(longPress(0), 1);
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000001", sms.getDataString());

        choose(longPress(0), 3);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Alice", ((EditText) edit.findViewById(R.id.tv_contact_info)).getText().toString());
        assertEquals("13900000001", ((EditText) edit.findViewById(R.id.tv_contact_info_number)).getText().toString());
        type(edit, "Alicia", "13900000009");
        press(edit, AlertDialog.BUTTON_POSITIVE);
        assertEquals("修改成功", toast());
        // Editing keeps the 1/2 flags and replaces the row instead of adding one, so the count
        // stays at Alicia plus SAMPLE.
        assertEquals("Alicia 13900000009 1/2", stored().get(0));
        assertEquals("Alicia", text(row(0), R.id.contact_name));
        assertEquals(2, stored().size());

        choose(longPress(0), 2);
        assertEquals("已将 Alicia 移出黑名单", toast());
        assertEquals(1, stored().size());
        assertEquals(1, list().getAdapter().getCount());
    }

    @Test
    public void emptyNumberSavesNothingInTheAddOrEditDialog() {
        add("Alice", "13900000001", 1, 2);
        open();
        // Cleared so the zero-toast check below counts only this test's steps.
        ShadowToast.reset();
        choose(longPress(0), 3);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        type(edit, "Alicia", "");
        press(edit, AlertDialog.BUTTON_POSITIVE);
        action(0);
        choose(ShadowAlertDialog.getLatestAlertDialog(), 3);
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        type(add, "Nobody", "");
        press(add, AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, ShadowToast.shownToastCount());
        // The edit with an empty number left Alice unchanged, name included, and the add stored
        // nothing.
        assertEquals("[Alice 13900000001 1/2, null " + SAMPLE + " 2/2]", stored().toString());
    }

    @Test
    public void job7_tapOnABoxFlipsItsStoredFlagThatServiceAndReceiverRead() {
        add("Alice", "13900000001", 2, 2);
        open();
        CheckBox callBox = (CheckBox) row(0).findViewById(R.id.contact_call_block_checkbox);
        // The first tap on a box whose flag is 2 stores 1, leaves the box checked and makes
        // isCallBlocked false; the second tap stores 2 and makes it true again.
        callBox.performClick();
        assertEquals("取消 Alice 电话拦截", toast());
        assertFalse(store.isCallBlocked("13900000001"));
        assertTrue(callBox.isChecked());
        callBox.performClick();
        assertEquals("添加 Alice 电话拦截", toast());
        assertTrue(store.isCallBlocked("13900000001"));

        row(0).findViewById(R.id.contact_sms_block_checkbox).performClick();
        assertEquals("取消 Alice 短信拦截", toast());
        assertEquals(1, store.findContactMatching("13900000001").getSmsFlag());
    }

    @Test
    public void job8_saveActionRemovesTheCheckedEntries() {
        add("Alice", "13900000001", 2, 2);
        add("Bob", "13900000002", 2, 2);
        open();
        // Rows 0 and 1 are Bob and Alice, newest first; ticking them fills the adapter's selection
        // that the delete action reads.
        row(0).findViewById(R.id.contact_check).performClick();
        row(1).findViewById(R.id.contact_check).performClick();
        action(1);
        assertEquals("已将 2 个号码移出黑名单", toast());
        assertEquals("[null " + SAMPLE + " 2/2]", stored().toString());
        assertEquals(1, list().getAdapter().getCount());
        // The remaining row's box is clear because the selection was emptied after the delete.
        assertFalse(checked(row(0), R.id.contact_check));
    }

    @Test
    public void job8_withNoneCheckedAllAreCheckedAndTheDialogRemovesAllOrCancelUnchecks() {
        add("Alice", "13900000001", 2, 2);
        open();
        action(1);
        // With nothing ticked, the delete action ticks both rows before asking.
        assertTrue(checked(row(0), R.id.contact_check) && checked(row(1), R.id.contact_check));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有选中号码，要把黑名单中的全部号码移出吗？", shadowOf(confirm).getMessage());
        press(confirm, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(checked(row(0), R.id.contact_check) || checked(row(1), R.id.contact_check));
        assertEquals(2, stored().size());

        action(1);
        // The second tap ticks all again; confirming deletes the stored list including SAMPLE,
        // leaving the store and the adapter empty.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("已将 2 个号码移出黑名单", toast());
        assertTrue(stored().isEmpty());
        assertEquals(0, list().getAdapter().getCount());

        action(1);
        // With the store empty, the action only shows the hint toast.
        assertEquals("黑名单没有联系人，请您添加。", toast());
    }

    @Test
    public void job9_helpActionOfEachScreenShowsItsHelpPopup() {
        open();
        // The tab bar is looked up by a raw id; its first four children switch the tab host's
        // screens.
        RadioGroup bar = (RadioGroup) tabs.findViewById(2131361840);
        // Per tab: the popup title string, then the strings whose concatenation is the expected
        // detail text.
        int[][] help = { { R.string.main_help, R.string.phone_help, R.string.call_help },
                { R.string.main_help, R.string.stranger_help }, { R.string.main_help, R.string.sms_help },
                { R.string.call_sms_manager, R.string.call_sms_set_about } };
        for (int i = 0; i < 4; i++) {
            bar.getChildAt(i).performClick();
            idle();
            // The current activity changes with each tab, so screen is read again before that
            // screen's bar is searched.
            screen = tabs.getLocalActivityManager().getCurrentActivity();
            ViewGroup actions = (ViewGroup) screen.findViewById(R.id.actionbar_actions);
            actions.getChildAt(actions.getChildCount() - 1).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            View content = popup.getContentView();
            assertEquals(screen.getString(help[i][0]), text(content, R.id.tooltip_title_text));
            String body = "";
            for (int j = 1; j < help[i].length; j++) {
                body += screen.getString(help[i][j]);
            }
            assertEquals(body, text(content, R.id.tooltip_detail_text));
            // Dismissed so the next pass reads its own popup.
            popup.dismiss();
        }
    }

    @Test
    public void adapterShowsItsListTellsObserversOfTheNewOneAndARecycledBoxShowsItsOwnEntry() {
        List<ContactInfo> two = new ArrayList<ContactInfo>();
        two.add(new ContactInfo("Alice", "13900000001", 0, 0, 0, 2, 2));
        two.add(new ContactInfo("Bob", "13900000002", 0, 0, 0, 2, 2));
        final ContactBlackAdapter adapter = new ContactBlackAdapter(RuntimeEnvironment.getApplication(), two, store);
        assertEquals(2, adapter.getCount());
        final int[] seen = new int[1];
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                seen[0] = adapter.getCount();
            }
        });
        // The observer reads the count inside onChanged, so seeing 1 shows that setItems swapped
        // the list before notifying.
        adapter.setItems(two.subList(0, 1));
        assertEquals(1, seen[0]);

        adapter.setItems(two);
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // A row built for Alice is then reused for Bob and back again: the box must show each
        // entry's own selection, not the view's last state.
        View row = adapter.getView(0, null, list);
        row.findViewById(R.id.contact_check).performClick();
        assertFalse(checked(adapter.getView(1, row, list), R.id.contact_check));
        assertTrue(checked(adapter.getView(0, row, list), R.id.contact_check));
        assertEquals(1, adapter.getSelectedItems().size());
    }

    @Test
    public void upgradeRecreatesTheTables() {
        add("Alice", "13900000001", 2, 2);
        BlacklistDatabaseHelper helper = new BlacklistDatabaseHelper(RuntimeEnvironment.getApplication());
        // Upgrading from 1 to 2 is expected to drop Alice and leave only the SAMPLE entry, so the
        // tables come back with their starting row.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        helper.close();
        assertEquals("[null " + SAMPLE + " 2/2]", stored().toString());
    }

    @Test
    public void findContactMatchingTakesAStoredNumberThatPrefixesTheIncomingOne() {
        add("Mobile", "10086", 2, 1);
        add("Service", "100861", 1, 2);
        // Both stored numbers prefix 10086123; Service, the longer and later one, is expected,
        // carrying its own flags but the incoming number in place of the stored one.
        ContactInfo match = store.findContactMatching("10086123");
        assertEquals("Service", match.getName());
        assertEquals("10086123", match.getNumber());
        assertEquals(1, match.getCallFlag());
        assertEquals(2, match.getSmsFlag());
        // Null when no stored number is a prefix: both are longer than 1008.
        assertNull(store.findContactMatching("1008"));
    }

    @Test
    public void normalizeNumberStripsOnePrefixAndKeepsABarePrefix() {
        // Strips three characters here and five on the next line, leaving eleven digits each time;
        // a bare prefix is kept and an empty string gives null.
        assertEquals("13912345678", PhoneUtils.normalizeNumber("+8613912345678"));
        assertEquals("13912345678", PhoneUtils.normalizeNumber("1252013912345678"));
        assertEquals("+86", PhoneUtils.normalizeNumber("+86"));
        assertEquals("12520", PhoneUtils.normalizeNumber("12520"));
        assertNull(PhoneUtils.normalizeNumber(""));
    }
}
