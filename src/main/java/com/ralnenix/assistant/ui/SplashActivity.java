/*
 * Shows a splash screen with the logo and version, starts AssistantService, and then opens
 * CallSmsTab once. Three paths race to leave. SplashDelayTask leaves after its sleep,
 * SplashAdCallback leaves on ad click, dismissal or failure, and a logo tap leaves when skipping
 * is allowed. All three go through openMainAndFinish, and its launched flag lets only the first
 * call act.
 */
package com.ralnenix.assistant.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.m;
import com.baidu.mobads.n;
import com.ralnenix.assistant.R;
import com.ralnenix.assistant.util.MiuiHelper;
import com.ralnenix.assistant.util.Switches;
import com.ralnenix.assistant.service.AssistantService;
import com.ralnenix.assistant.ui.callsms.CallSmsTab;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class SplashActivity extends Activity implements View.OnClickListener {
	private ImageView logoView;
	private TextView versionText;
	private boolean skipEnabled;

	private SplashDelayTask delayTask;
	private long adDelayMillis;
	/**
	 * Starts true, so calls that arrive before onCreate do nothing; onCreate clears it, and the
	 * first openMainAndFinish sets it again.
	 */
	private boolean launched = true;

	private SharedPreferences prefs;

	final void openMainAndFinish() {
		if (!launched) {
			launched = true;
			try {
				startActivity(new Intent(this, CallSmsTab.class));
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_left_out);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// finish runs even when starting CallSmsTab throws, so the splash never stays open
				// after its one launch attempt.
				finish();
			}
		}
	}

	public void onClick(View v) {
		if (skipEnabled) {
			// cancel(true) interrupts the sleep and returns false once the task has already
			// finished or been cancelled; only a successful cancel leaves from here.
			if (delayTask.cancel(true)) {
				openMainAndFinish();
			}
		}
	}

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		launched = false;
		UmengUpdateAgent.update(this);
		// 友盟统计
		MobclickAgent.onError(this);
		startService(new Intent(this, AssistantService.class));

		// This value becomes the delay task's sleep; parseLong throws NumberFormatException on
		// non-numeric text, and parseBoolean gives true only for "true" in any letter case.
		adDelayMillis = Long.parseLong(getResources().getString(
				R.string.ad_show_seconds));
		skipEnabled = Boolean.parseBoolean(getResources().getString(
				R.string.ad_show_allowSkip));

		prefs = getSharedPreferences("helper", Context.MODE_PRIVATE);

		boolean shortCutAdded = prefs.getBoolean("add_short_cut", false);
		boolean miui = MiuiHelper.getInstance().isMiUi();
		// The flag is written only outside MIUI; on MIUI it stays false.
		if (!shortCutAdded && !miui) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("add_short_cut", true);
			edit.commit();
		}

		logoView = (ImageView) findViewById(R.id.splash_logo);
		versionText = (TextView) findViewById(R.id.version_name);

		versionText.setText(String.format(
				"%1s: %2s",
				getString(R.string.app_version_name_text),
				getString(R.string.version)));

		// Cleared while the splash runs; BlackListActivity.onDestroy sets it back to true.
		Switches.smsEnabled = false;

		logoView.setOnClickListener(this);

		// The timed task is the exit taken when no ad callback ever arrives.
		delayTask = new SplashDelayTask(this);
		delayTask.execute(new Long[] { adDelayMillis });

		Log.i("RSplashActivity", "showBaiduSplashAD()");
		RelativeLayout adView = (RelativeLayout) findViewById(R.id.ad_placeholder);
		SplashAdCallback splashAdCallback = new SplashAdCallback(this);
		new m(this, adView, splashAdCallback, "", n.CACHE);

	}

}
