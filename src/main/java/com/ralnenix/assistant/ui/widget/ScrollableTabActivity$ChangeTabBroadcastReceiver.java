package com.ralnenix.assistant.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Selects the tab whose index arrives under tabIndexKey in the broadcast extras.
 */
public class ScrollableTabActivity$ChangeTabBroadcastReceiver extends BroadcastReceiver
{
    final ScrollableTabActivity activity;

    public ScrollableTabActivity$ChangeTabBroadcastReceiver(ScrollableTabActivity activity)
    {
      super();
         this.activity = activity;
    }

    public void onReceive(Context context, Intent intent)
    {
      Bundle extras = intent.getExtras();
      // Broadcasts without extras are ignored. A missing key reads as 0 and selects the first tab.
      if (extras == null) {
        return;
      }
      int i = extras.getInt(ScrollableTabActivity.tabIndexKey);
     activity.selectTab(i);
    }
}
