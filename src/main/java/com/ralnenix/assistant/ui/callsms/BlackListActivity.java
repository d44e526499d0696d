/*
 * Manages the blacklist screen, with BlacklistDao holding the entries. refreshList re-reads them
 * into ContactBlackAdapter and rebinds the item listeners after a change. A contact picker result
 * (request 100) goes through addToBlacklist, which normalizes the number and skips duplicates.
 * Dialogs built here hand their contacts to BlackListSaveListener, BlackListContactMenuListener
 * and BlackListItemMenuListener. Deletion goes through deleteContactsAndNotify, which refreshes
 * before its toast.
 */
package com.ralnenix.assistant.ui.callsms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.markupartist.android.widget.ActionBar;
import com.ralnenix.assistant.R;
import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.util.ContactLookup;
import com.ralnenix.assistant.util.PhoneUtils;
import com.ralnenix.assistant.util.Switches;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.service.AssistantService;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 名单管理Activity
 * 
 */
public class BlackListActivity extends Activity {
	/**
	 * Created in onCreate; every refresh and the dialog with id 1 read from it.
	 */
	BlacklistDao blackListStore;
	ContactBlackAdapter adapter;
	/**
	 * Last list read from the store; onCreateDialog reads its own local copy instead.
	 */
	List blackList;
	/**
	 * Replaced by each showEditDialog call with the fields of the newest dialog; null until the
	 * first call.
	 */
	EditText numberInput = null;
	EditText nameInput = null;
	/**
	 * Holds the last dialog built by onCreateDialog and is returned for ids it does not handle.
	 */
	private Dialog dialog = null;
	private final int mode = 1;
	private LinearLayout inputLayout;
	private ListView listView;
	private final String appKey = "YOUR_APP_KEY";
	private AdView adView;

	public BlackListActivity() {
	}

	/**
	 * 初始化黑名单列表
	 */
	final void refreshList() {
		// Re-reads the store rather than editing the adapter in place, then sets the adapter and
		// both listeners again, so one call shows any store change.
		blackList = blackListStore.getContactBlacklist();
		setProgressBarIndeterminateVisibility(false);
		adapter.setItems(blackList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new BlackListItemClickListener(this));
		listView.setOnItemLongClickListener(new BlackListItemLongClickListener(
				this));
	}

	/**
	 * 批量删除黑名单并提示删除结果
	 * 
	 * @param activity
	 * @param list
	 */
	static void deleteContactsAndNotify(BlackListActivity activity, List list) {
		// Deletion and refresh happen even for an empty list, which then shows no toast.
		activity.blackListStore.deleteContacts(list);
		activity.refreshList();
		// More than one entry shows a count. Exactly one shows its name, or its number when the
		// name is null or empty.
		if (list.size() > 1) {
			Toast.makeText(activity, String.format(activity.getString(R.string.delete_the_peoples_success),
					Integer.valueOf(list.size())), Toast.LENGTH_LONG).show();
		} else if (list.size() == 1) {
			String name = ((ContactInfo) list.get(0)).getName();
			String number = ((ContactInfo) list.get(0)).getNumber();
			String str = PhoneUtils.firstNonEmpty(name, number);
			Toast.makeText(activity, String.format(activity.getString(R.string.delete_the_people_success), str),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 将联系人添加到黑名单列表
	 * 
	 * @param contactInfo
	 */
	final void addToBlacklist(ContactInfo contactInfo) {
		// A contact without a number is dropped with no message.
		if (null != contactInfo.getNumber()) {
			// The normalized number is both the duplicate key and the stored value, while the
			// toast shows the number as given.
			String number = PhoneUtils.normalizeNumber(contactInfo.getNumber());
			if (!blackListStore.isContactBlacklisted(number)) {
				// The timestamp is the moment of adding; name, photo id and contact id are copied
				// from the given contact.
				ContactInfo item = new ContactInfo(contactInfo.getName(),
						number, System.currentTimeMillis(),
						contactInfo.getPhotoId(), contactInfo.getContactId(),
						2L,
						2L);
				blackListStore.addContact(item);
				String str = PhoneUtils.firstNonEmpty(contactInfo.getName(),
						contactInfo.getNumber());
				Toast.makeText(this, String.format(getString(R.string.msg_contact_added), str),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, R.string.msg_contact_existed,
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 添加 编辑黑名单号码弹出框
	 * 
	 * @param contactInfo
	 */
	public final void showEditDialog(ContactInfo contactInfo) {
		inputLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.dialog_edit_contact, null);
		numberInput = (EditText) inputLayout
				.findViewById(R.id.tv_contact_info_number);
		nameInput = (EditText) inputLayout.findViewById(R.id.tv_contact_info);
		// A null contactInfo leaves both fields blank and is still passed to the save listener.
		if (contactInfo != null) {
			if (!TextUtils.isEmpty(contactInfo.getName())) {
				nameInput.setText(contactInfo.getName());
			}
			if (!TextUtils.isEmpty(contactInfo.getNumber())) {
				numberInput.setText(contactInfo.getNumber());
			}
		}

		new AlertDialog.Builder(this).setTitle(
				R.string.menu_add_blacklist).setView(inputLayout)
				.setPositiveButton(getString(R.string.ok), new BlackListSaveListener(this, contactInfo))
				.setNegativeButton(getString(R.string.cancel), null).show();

	}

	/**
	 * 黑名单列表条目弹出框
	 * 
	 * @param info
	 */
	public final void showItemMenu(ContactInfo info) {
		String[] items = getResources().getStringArray(
				R.array.blacklist_item_menu);

		String name = info.getName();
		String number = info.getNumber();

		// Falls back to the number when the name is null or empty; info itself must not be null.
		String title = (name != null && name.length() > 0) ? name : number;

		new AlertDialog.Builder(this).setTitle(title)
				.setItems(items, new BlackListContactMenuListener(this, number, name, info))
				.show();
	}

	/**
	 * 选择联系人返回后添加到黑名单
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		// Only request 100 with RESULT_OK is handled; a cancelled pick or a null lookup result
		// changes nothing.
		case 100: {
			if (resultCode == RESULT_OK) {
				ContactInfo contactInfo = ContactLookup.contactFromIntent(this,
						data);
				if (contactInfo != null) {
					addToBlacklist(contactInfo);
					// Refreshes even when addToBlacklist skipped a duplicate or a contact without
					// a number.
					refreshList();
				}
			}
			break;
		}
		}

	}

	public void onCreate(Bundle data) {
		super.onCreate(data);
		setContentView(R.layout.blacklist);
		AdSettings.setKey(new String[] { "baidu", "中 国 " });
		adView = new AdView(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ad_container);
		linearLayout.addView(adView, layoutParams);
		
		startService(new Intent(this, AssistantService.class));
		ActionBar actionbar = (ActionBar) findViewById(R.id.actionbar);
		actionbar.setHomeLogo(R.drawable.ic_back);
		actionbar.setTitle(getString(R.string.black_list));
		listView = (ListView) findViewById(R.id.list);
		// The store and adapter must exist before refreshList, which uses both; the list read here
		// is replaced at once by that refresh.
		blackListStore = new BlacklistDao(this);
		blackList = blackListStore.getContactBlacklist();
		adapter = new ContactBlackAdapter(this, blackList, blackListStore);

		BlackListAddActionItem addItem = new BlackListAddActionItem(this);
		actionbar.addAction(addItem);
		BlackListDeleteAction deleteItem = new BlackListDeleteAction(this);
		actionbar.addAction(deleteItem);
		BlackListHelpAction helpAction = new BlackListHelpAction(this);
		actionbar.addAction(helpAction);
		refreshList();
		Toast.makeText(this, "请点击上方+号添加黑名单", Toast.LENGTH_LONG)
				.show();
	}

	protected Dialog onCreateDialog(int id) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Only id 1 builds a dialog. It fills the second and third menu items from the call log
		// and SMS inbox lookups, made against the current blacklist, or with a fallback text. It
		// also passes both contacts to the menu listener.
		switch (id) {
		case 1:
			String items[] = this.getResources().getStringArray(
					R.array.big_actionbar_item_menu);

			List blackList = this.blackListStore.getContactBlacklist();

			ContactInfo fromCall = ContactLookup.contactFromCallLog(
					this.getApplicationContext(), blackList);
			ContactInfo fromSms = ContactLookup.contactFromSmsInbox(
					this.getApplicationContext(), blackList);

			// Unlike showItemMenu, only a null name falls back to the number; an empty name is
			// formatted as empty text.
			if (fromCall != null) {
				items[1] = String
						.format(
								items[1],
								fromCall.getName() != null ? fromCall.getName()
										: fromCall.getNumber());
			} else {
				items[1] = String.format(items[1], "你目前没有来电");
			}

			if (fromSms != null) {
				items[2] = String
						.format(
								items[2],
								fromSms.getName() != null ? fromSms.getName()
										: fromSms.getNumber());
			} else {
				items[2] = String.format(items[2], "你目前没有短信");
			}

			builder.setTitle(R.string.big_menu_title).setItems(items,
					new BlackListItemMenuListener(BlackListActivity.this, fromCall, fromSms));

			this.dialog = builder.create();
			break;
		}

		// For any other id this returns whatever the field already holds, which is null if no
		// dialog was built.
		return this.dialog;
	}

	protected void onDestroy() {
		// Restores the switch that SplashActivity clears.
		Switches.smsEnabled = true;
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
