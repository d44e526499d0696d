/*
 * Shows the call blacklist records from BlacklistDao.getCallBlacklist in an expandable list and
 * observes BlacklistDao.changeNotifier. onCreate must set the layout before initViews, which finds
 * the views, creates the store and calls refreshList. The observer is added after that and removed
 * in onDestroy. refreshList builds a new CallSmsExpandableAdapter from a fresh read each time and
 * reattaches the click and long-click listeners.
 */
package com.ralnenix.assistant.ui.callsms;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.markupartist.android.widget.ActionBar;
import com.ralnenix.assistant.R;
import com.ralnenix.assistant.database.BlacklistDao;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Observer;

public class CallBlackActivity extends Activity {
	BlacklistDao callBlackStore;
	List callBlackList;
	private ActionBar actionBar;
	private ExpandableListView expandableList;
	private CallBlackHelpAction helpAction;
	private CallBlackRefreshAction refreshAction;
	/**
	 * Built once with the instance, so the same object is both added and deleted; a new Observer
	 * passed at removal would not match.
	 */
	public Observer recordObserver = new CallBlackObserver(this);

	final void refreshList() {

		// Each refresh re-reads the store and swaps in a new adapter instead of updating the old
		// one.
		callBlackList = callBlackStore.getCallBlacklist();

		if (refreshAction != null) {
			actionBar.removeAction(refreshAction);
		}

		CallSmsExpandableAdapter listAdapter = new CallSmsExpandableAdapter(this,
				callBlackList);
		expandableList.setAdapter(listAdapter);
		expandableList.setGroupIndicator(null);
		expandableList.setDivider(null);

		expandableList.setOnChildClickListener(new CallBlackChildClickListener(this));
		expandableList
				.setOnItemLongClickListener(new CallBlackItemLongClickListener(this));
	}

	public final void initViews() {
		callBlackStore = new BlacklistDao(this);
		actionBar = (ActionBar) findViewById(R.id.actionbar);
		actionBar.setHomeLogo(R.drawable.home_black_call);
		actionBar.setTitle(getString(R.string.CallBlackTitle));
		expandableList = (ExpandableListView) findViewById(R.id.list);

		helpAction = new CallBlackHelpAction(this);

		actionBar.addAction(helpAction);

		refreshList();

	}

	/**
	 * 黑名单条目點擊事件弹出框
	 * 
	 * @param name
	 * @param number
	 */
	public final void showContactMenu(String name, String number) {
		String[] items = getResources().getStringArray(
				R.array.call_contact_dialog_items);

		// Name first, number when the name is null or empty.
		String title = (name != null && name.length() > 0) ? name : number;

		new AlertDialog.Builder(this).setTitle(title)
				.setItems(items, new CallBlackContactMenuListener(this, number, name))
				.show();
	}

	public void onCreate(Bundle data) {
		super.onCreate(data);
		setContentView(R.layout.call_sms_black_list);
		initViews();
		// Registered only after initViews has built the list and store.
		BlacklistDao.changeNotifier.addObserver(recordObserver);
		AdSettings.setKey(new String[] { "baidu", "中 国 " });
		AdView adView = new AdView(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ad_container);
		linearLayout.addView(adView, layoutParams);
	}

	/**
	 * Undoes the addObserver from onCreate; without it the static notifier would keep a reference
	 * to this destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		// Also reached when the tab host is destroyed, which does not call finish().
		BlacklistDao.changeNotifier.deleteObserver(recordObserver);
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
