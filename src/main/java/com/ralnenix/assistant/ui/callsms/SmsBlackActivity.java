/*
 * Shows intercepted SMS in one ListView with two modes. List mode shows blocked senders and a help
 * action. Conversation mode shows one selected number's messages and a back action.
 * showConversationMode needs selectedRecord to be set and falls back to list mode when that number
 * has no messages. An observer is registered with AssistantReceiver.notifier in onCreate and
 * removed in onDestroy. A blocked message can be written back into the system SMS provider.
 */
package com.ralnenix.assistant.ui.callsms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.markupartist.android.widget.ActionBar;
import com.ralnenix.assistant.R;
import com.ralnenix.assistant.broadcast.AssistantReceiver;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.b.BlackMessage;
import com.ralnenix.assistant.util.PhoneUtils;
import com.ralnenix.adapters.ConversationAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Observer;

public class SmsBlackActivity extends Activity{

	/**
	 * Keeping this single instance is what lets onDestroy remove exactly the observer that
	 * onCreate added.
	 */
	public Observer changeObserver = new SmsBlackObserver(this);

	ListView listView;
	boolean selectMode = true;
	BlacklistDao blockDao;
	/**
	 * Must be set before showConversationMode, which reads its number and name.
	 */
	BlackMessage selectedRecord;
	SmsBlackHelpAction helpAction;
	SmsBlackRefreshAction backAction;
	List blackItems;
	private Dialog dialog;
	List addressItems;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sms_blocked_display);

		listView = (ListView) findViewById(R.id.my_list);


		blockDao = new BlacklistDao(this);
		
		// Requires listView and blockDao above, because list mode loads its data from the DAO into
		// the list.
		showBlackListMode();

		AssistantReceiver.notifier.addObserver(changeObserver);

		   AdSettings.setKey(new String[] { "baidu", "中 国 " });
		   AdView banner = new AdView(this);

	
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		LinearLayout container = (LinearLayout) findViewById(R.id.banner_container);
		// The banner is added last, after the list has been loaded.
		container.addView(banner, params);


	}

	/** 把拦截的短信恢复到系统收件箱 */
	static void restoreToInbox(SmsBlackActivity activity, BlackMessage record) {
		ContentValues values = new ContentValues();
		values.put("address", record.getNumber());
		values.put("date", Long.valueOf(record.getTimestamp()));
		values.put("read", Integer.valueOf(1));
		values.put("status", Integer.valueOf(-1));
		values.put("type", Integer.valueOf(1));
		values.put("body", record.getBody());
		activity.getContentResolver().insert(Uri.parse("content://sms"), values);
	}

	/**
	 * Re-queries the DAO on each call and reinstalls the adapter and both click listeners. This
	 * replaces the long-click listener that conversation mode installs.
	 */
	final void loadBlackList() {
		selectMode = true;
		blackItems = blockDao.getSmsBlacklist();
	
		BlackListAdapter ad = new BlackListAdapter(this,  blackItems);
		setProgressBarIndeterminateVisibility(false);
		listView.setAdapter(ad);
		listView.setOnItemClickListener(new SmsBlackItemClickListener(this));

		listView.setOnItemLongClickListener(new SmsBlackItemLongClickListener(this));
	}

	/** 显示所选号码的全部拦截短信 */
	static void showConversationMode(SmsBlackActivity activity) {
		// selectMode is false in conversation mode; loadBlackList sets it back to true.
		activity.selectMode = false;
		String number = activity.selectedRecord.getNumber();
		String name = activity.selectedRecord.getName();
		activity.addressItems = activity.blockDao.getSmsRecords(number);
		ActionBar actionBar = (ActionBar) activity.findViewById(R.id.action_bar);
		actionBar.setHomeLogo(R.drawable.ic_tab_smslog);
		actionBar.setTitle(String.format(activity.getString(R.string.reject_the_number_sms), PhoneUtils.firstNonEmpty(name, number)));
		if (activity.helpAction != null) {
			actionBar.removeAction(activity.helpAction);
		}
		activity.backAction = new SmsBlackRefreshAction(activity);
		// Branches on the action count. On 0 the back action is added. Above 1 the bar is reset
		// first, then the back action is added. Exactly 1 leaves it as is.
		int actionCount = actionBar.getActionCount();
		if (actionCount == 0) {
			actionBar.addAction(activity.backAction);
		} else if (actionCount > 1) {
			actionBar.removeAllActions();
			actionBar.addAction(activity.backAction);
		}
		// When the number has no records, the back action is removed and the screen returns to
		// list mode, which sets selectMode back to true.
		if (activity.addressItems.size() > 0) {
			ConversationAdapter adapter = new ConversationAdapter(activity, activity.addressItems);
			activity.listView.setAdapter(adapter);
			activity.listView.setOnItemLongClickListener(new SmsBlackListLongClickListener(activity));
		} else {
			if (activity.backAction != null) {
				actionBar.removeAction(activity.backAction);
			}
			activity.showBlackListMode();
		}
	}

	public final void showBlackListMode() {
		
		// Clears any existing actions, such as the back action, before adding a fresh help action,
		// so this leaves only the new help action.
		ActionBar actionBar = (ActionBar) findViewById(R.id.action_bar);
		actionBar.setHomeLogo(R.drawable.ic_tab_smslog);
		actionBar.setTitle(getString(R.string.sms_blacklist));
		if(actionBar.getActionCount()>0){
			actionBar.removeAllActions();
		}
		helpAction = new SmsBlackHelpAction(this);
		actionBar.addAction(helpAction);
		loadBlackList();
	}

	public final void showRecordMenu(final BlackMessage item) {
	
		// The title falls back to the number when the name is null or empty, and the chosen item
		// is handled by SmsBlackItemActionListener with this record.
		String[] choices = getResources().getStringArray(R.array.sms_long_clicked);
		
		String name = item.getName();
		boolean isTitleOK = name != null && name.length() > 0;
		String title = isTitleOK ? item.getName() : item.getNumber();
		
		new AlertDialog.Builder(this).setTitle(title)
				.setItems(choices, new SmsBlackItemActionListener(this, item)).show();
	}

	public final void showAddressMenu( String showAddress, final String fullAddress) {

		String[] choices = getResources().getStringArray(R.array.call_record_clicked);
		// Same fallback: the full address is used when the display address is null or empty.
		String title = showAddress != null && showAddress.length() > 0 ? showAddress :fullAddress;
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(title).setItems(choices, new SmsBlackItemDialogListener(this, fullAddress));
        
        dialog = alert.create();
        
		dialog.show();
	}
	
	
	

	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy so the notifier stops holding a reference to this
		// activity.
		AssistantReceiver.notifier.deleteObserver(changeObserver);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
