/*
 * Hosts the call and SMS module as four scrollable tabs: blacklist, intercepted calls, intercepted
 * SMS and settings. Each tab is backed by its own activity. The blacklist and log tabs receive
 * intent extras for the title bar and title, and the two logs also receive show_system. onResume
 * manages a one-time flag in the default SharedPreferences.
 */
package com.ralnenix.assistant.ui.callsms;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.ralnenix.assistant.R;
import com.ralnenix.assistant.ui.widget.ScrollableTabActivity;

public class CallSmsTab extends ScrollableTabActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent blackListIt = new Intent(this, BlackListActivity.class);
        blackListIt.putExtra("show_titlebar", true);
        blackListIt.putExtra("title", getString(R.string.blackmodule_name));
        addTab(getString(R.string.blackmodule_name), R.drawable.ic_tab_blacklist, blackListIt);

        // The intercepted-calls tab gets show_system false, while the SMS tab below gets true.
        Intent callBlackIt = new Intent(this, CallBlackActivity.class);
        callBlackIt.putExtra("show_titlebar", true);
        callBlackIt.putExtra("show_system", false);
        callBlackIt.putExtra("title", getString(R.string.calls_intercepted));
        addTab(getString(R.string.blacklist), R.drawable.ic_tab_calllog, callBlackIt);

        Intent smsBlackIt = new Intent(this, SmsBlackActivity.class);
        smsBlackIt.putExtra("show_titlebar", true);
        smsBlackIt.putExtra("show_system", true);
        smsBlackIt.putExtra("title", getString(R.string.sms_blacklist));
        addTab(getString(R.string.sms_blacklist), R.drawable.ic_tab_smslog, smsBlackIt);

        // The settings tab passes no extras.
        Intent setsIt = new Intent(this, CallSmsSetActivity.class);
        addTab(getString(R.string.set_call_sms), R.drawable.ic_tab_settings, setsIt);

        populateTabs();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The key is this class's full name, so the flag belongs to the class. The first resume
        // finds no key, reads the default true and stores false; later resumes read false and
        // write nothing.
        String key = getClass().getName();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        boolean showTour = sp.getBoolean(key, true);
        if (showTour) {
            SharedPreferences.Editor ed = sp.edit();
            ed.putBoolean(key, false);
            ed.commit();
        }
    }
}
