/*
 * Drives the intercepted-SMS tab inside CallSmsTab under Robolectric, feeding it real SMS_RECEIVED
 * broadcasts through SmsReceiverTest.receive so every message first passes AssistantReceiver's
 * rules. setUp builds the tab host, clicks the third tab and keeps the embedded SmsBlackActivity
 * and its list. The helpers flatten rows to their texts, read the action bar title, open a row's
 * long-press menu and click one item, describe the next started intent, and read the provider's
 * SMS table. The tests then check the sender list, a sender's conversation, and what each menu
 * item does to the inbox and to the list.
 */
package com.ralnenix.assistant;

import static com.ralnenix.assistant.SmsReceiverTest.REPLY;
import static com.ralnenix.assistant.SmsReceiverTest.helper;
import static com.ralnenix.assistant.SmsReceiverTest.receive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralnenix.adapters.ConversationAdapter;
import com.ralnenix.assistant.broadcast.AssistantReceiver;
import com.ralnenix.assistant.ui.callsms.CallSmsTab;
import com.ralnenix.assistant.ui.callsms.SmsBlackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 12: the intercepted-SMS tab (SmsBlackActivity), its conversation and its menus. */
@RunWith(RobolectricTestRunner.class)
public class SmsBlackActivityTest {
    /** The PDU time SmsReceiverTest stamps on every message. */
    private static final long SENT = 1741696496000L;

    /**
     * Taken from the tab host's local activity manager after the tab click, so the tests see the
     * screen as it runs embedded rather than as a standalone activity.
     */
    private SmsBlackActivity screen;
    private ListView list;

    @Before
    public void setUp() {
        Host.allowEmbeddedActivities();
        Host.allowSms();
        // PhoneProviders gives inbox() the SMS table it queries and addContact the contacts that
        // turn a number into a name.
        PhoneProviders.install();
        // With night mode off, a stranger's message is kept only by the other rules, such as the
        // keyword in "出售枪支"; the message-menu test turns night mode back on.
        helper().putBoolean("night_mode_is_on", false).commit();
        // The notifier is static and so outlives each test's activities; observers that an earlier
        // test or screen added are dropped here.
        AssistantReceiver.notifier.deleteObservers();
        CallSmsTab tabs = Robolectric.buildActivity(CallSmsTab.class).setup().get();
        ((RadioGroup) tabs.findViewById(2131361840)).getChildAt(2).performClick();
        screen = (SmsBlackActivity) tabs.getLocalActivityManager().getCurrentActivity();
        list = (ListView) screen.findViewById(R.id.my_list);
    }

    /** The shown rows, each as its texts joined by "|". */
    private List<String> rows() {
        // Each row is built fresh from the adapter with no convert view, so the result follows the
        // adapter's current data even if the list was never laid out.
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /**
     * Depth-first: a TextView gives its text, a group gives its children's non-empty results
     * joined by "|", and any other view gives "". Empty texts leave no gap, so the placeholder row
     * reads "陌生人|拦截到的黑名单的短信会显示在这里。".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<String>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (text.length() > 0) {
                texts.add(text);
            }
        }
        return String.join("|", texts);
    }

    private String title() {
        return ((TextView) screen.findViewById(R.id.actionbar_title)).getText().toString();
    }

    /** Long-presses a row and clicks an item of the menu it opens. */
    private void menuItem(int row, int item) {
        // Calls the listener directly with a null view and the row as both position and id, so the
        // listener must not need the view; the menu it opens is then the latest AlertDialog.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private String started() {
        // Takes the oldest started intent not yet read, so each menu click is checked against its
        // own intent. A missing "sms_body" extra prints as "null", and if nothing was started the
        // call on a null intent throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent.getAction() + " " + intent.getData() + " " + intent.getStringExtra("sms_body");
    }

    /** The inbox's messages from a number as "body@date". */
    private List<String> inbox(String number) {
        // Ordering by _id gives insertion order, and the stored date is shown raw, which is how
        // the tests see that the PDU's own time was kept.
        Cursor c = screen.getContentResolver().query(PhoneProviders.SMS, null, "address = ?", new String[] { number }, "_id");
        List<String> rows = new ArrayList<String>();
        while (c.moveToNext()) {
            rows.add(c.getString(c.getColumnIndex("body")) + "@" + c.getLong(c.getColumnIndex("date")));
        }
        c.close();
        return rows;
    }

    @Test
    public void listShowsEachNumbersLatestMessageOpensItsConversationAndGoesBack() {
        // With nothing intercepted the list still shows one placeholder row, so each later count
        // is one more than the number of senders.
        assertEquals("[陌生人|拦截到的黑名单的短信会显示在这里。]", rows().toString());
        PhoneProviders.addContact("张三", "13900000002");
        // Meeting mode makes the receiver keep the contact's message and send the auto-reply.
        helper().putBoolean("meeting_mode_is_on", true).commit();

        receive("13900000002", "开会吗");
        // A sender's row shows its latest stored message, which here is the sent auto-reply and
        // not the received text.
        assertEquals("张三|" + REPLY, rows().get(1));
        assertEquals(2, rows().size());

        list.performItemClick(null, 1, 1);
        assertEquals("张三 的拦截短信", title());
        List<String> conversation = rows();
        assertEquals(2, conversation.size());
        // Each conversation row is the name, a non-space token with a two-digit hh:mm time, and
        // the body, so the exact day does not matter.
        assertTrue("received", conversation.get(0).matches("张三\\|\\S+ \\d\\d:\\d\\d\\|开会吗"));
        assertTrue("sent", conversation.get(1).matches("张三\\|\\S+ \\d\\d:\\d\\d\\|" + REPLY));
        int[] sides = new int[2];
        for (int i = 0; i < 2; i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            // Masking drops any vertical bits, leaving LEFT (3) or RIGHT (5); received messages
            // sit left and sent ones right, so the expected string is "3 5".
            sides[i] = ((LinearLayout) row.getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        }
        assertEquals(Gravity.LEFT + " " + Gravity.RIGHT, sides[0] + " " + sides[1]);

        receive("13900000002", "在吗");
        assertEquals("张三 的拦截短信", title());
        // A message that arrives while the conversation is open joins it at once: two received
        // messages plus two replies, since meeting mode is still on.
        assertEquals(4, rows().size());

        ((ViewGroup) screen.findViewById(R.id.actionbar_actions)).getChildAt(0).performClick();
        assertEquals("拦截短信", title());
        assertEquals(2, rows().size());

        helper().putBoolean("meeting_mode_is_on", false).commit();
        receive("13700000005", "出售枪支");
        // Once meeting mode is off, the stranger is kept for its keyword and shows as the third
        // row, after the placeholder and 张三.
        assertEquals("陌生人|出售枪支", rows().get(2));
        // a list view also takes the adapter of a conversation that holds no message
        new ListView(screen).setAdapter(new ConversationAdapter(screen, new ArrayList<Object>()));
    }

    @Test
    public void rowMenuTextsCallsRestoresAllThenDeletesOrDeletes() {
        receive("13700000005", "出售枪支");
        receive("13700000005", "弹药也有");
        // A stranger's row is named "陌生人" and shows the later of its two messages.
        assertEquals("陌生人|弹药也有", rows().get(1));

        menuItem(1, 0);
        // In the row menu, item 0 opens SENDTO and item 1 opens CALL, both to the sender's number
        // and with no body.
        assertEquals("android.intent.action.SENDTO smsto:13700000005 null", started());
        menuItem(1, 1);
        assertEquals("android.intent.action.CALL tel:13700000005 null", started());
        menuItem(1, 2);
        // Item 2 writes every message of the row back to the inbox in arrival order, each keeping
        // the PDU time SENT, and then removes the row.
        assertEquals("[出售枪支@" + SENT + ", 弹药也有@" + SENT + "]", inbox("13700000005").toString());
        assertEquals(1, rows().size());
        // Row 0 is now the placeholder. Its delete item empties the list and puts nothing in the
        // inbox under the number the test checks.
        menuItem(0, 3);
        assertEquals(0, rows().size());
        assertEquals(0, inbox("12345678912").size());
    }

    @Test
    public void messageMenuCallsRepliesForwardsCopiesRestoresAndDeletes() {
        // night hours all day: the stranger's messages are stored without a name
        helper().putBoolean("night_mode_is_on", true).putString("mStartTime", "23:59").putString("mEndTime", "23:58").commit();
        receive("13700000005", "出售枪支");
        receive("13700000005", "弹药也有");
        list.performItemClick(null, 1, 1);
        // A message stored without a name titles its conversation with the bare number.
        assertEquals("13700000005 的拦截短信", title());

        // In the message menu the order differs from the row menu: item 0 is CALL and item 1 is
        // SENDTO.
        menuItem(0, 0);
        assertEquals("android.intent.action.CALL tel:13700000005 null", started());
        menuItem(0, 1);
        assertEquals("android.intent.action.SENDTO smsto:13700000005 null", started());
        menuItem(0, 2);
        // Forwarding opens SENDTO with an empty number and the message as "sms_body".
        assertEquals("android.intent.action.SENDTO smsto: 出售枪支", started());
        menuItem(0, 3);
        assertEquals("出售枪支", ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getText());
        assertEquals("成功复制短信内容到剪切板", ShadowToast.getTextOfLatestToast());
        menuItem(0, 5);
        assertEquals("暂未实现", ShadowToast.getTextOfLatestToast());

        menuItem(0, 4);
        // Item 4 restores only the pressed message to the inbox and removes it from the
        // conversation, leaving one row.
        assertEquals("[出售枪支@" + SENT + "]", inbox("13700000005").toString());
        assertEquals(1, rows().size());
        // Item 6 deletes the last message without restoring it, so the inbox keeps one message;
        // the emptied conversation returns to the sender list, where only the placeholder is left.
        menuItem(0, 6);
        assertEquals(1, inbox("13700000005").size());
        assertEquals("拦截短信", title());
        assertEquals(1, rows().size());
    }
}
