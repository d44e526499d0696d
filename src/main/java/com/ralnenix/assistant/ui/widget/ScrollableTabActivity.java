/*
 * Hosts child activities inside one window, with a bottom bar of radio-button tabs. Subclasses
 * call addTab for each tab after onCreate has set up the lists, then call populateTabs, which
 * builds one TabRadioButton per tab and selects the first. Choosing a tab, by touch, by selectTab
 * or by a broadcast, starts that tab's intent through the LocalActivityManager and puts the
 * resulting window's decor view into the content container. The intents, labels and extras lists
 * are filled together and share indices, and each button's id equals its index. The change-tab
 * receiver is registered in onResume and unregistered in onPause.
 */
package com.ralnenix.assistant.ui.widget;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.ralnenix.assistant.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollableTabActivity extends ActivityGroup implements RadioGroup.OnCheckedChangeListener
{
    /**
     * Extras key that the receiver reads the tab index from.
     */
    public static String tabIndexKey;
    public static String changeTabAction;
    private LocalActivityManager localActivityManager;
    private List intents;
    private List extras;
    private List labels;
    private Context context;
    private RadioGroup tabGroup;
    private LinearLayout tabContainer;
    private HorizontalScrollView scrollView;
    private RadioGroup.LayoutParams tabLayoutParams;
    private LinearLayout.LayoutParams childLayoutParams;
    private ChangeTabBroadcastReceiver changeTabReceiver;
    private IntentFilter changeTabFilter;
    private int tabStyle;
    private int tabType;
    private TabSelectionListener listener;
    
    static {
        ScrollableTabActivity.changeTabAction = "com.mobyfactory.changeTab";
    }
    
    /**
     * Replaces the tab content shown before with the decor view of the activity started under id;
     * callers pass the tab label as that id.
     */
    private void switchToActivity(final String id, final Intent intent) {
        tabContainer.removeAllViews();
        final View decorView = localActivityManager.startActivity(id, intent).getDecorView();
        tabContainer.addView(decorView, childLayoutParams);
    }
    
    public final void populateTabs() {
        // Count of evenly sized tabs used if reading the display width throws.
        int maxEvenTabs = 5;
        this.tabGroup.removeAllViews();
        try {
        	// Allows one evenly sized tab per 64 pixels of display width; for example, 480 px
        	// allows 7.
        	maxEvenTabs = (int)(this.getWindowManager().getDefaultDisplay().getWidth() / 64.0);
        } catch (Exception ex) {}
        
        int tabWidth;
        final int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        // With no tabs added this divides by zero, so addTab must come first. For example, at 480
        // px, 4 tabs are 120 px each, while 8 tabs exceed 7 and are 96 px each, wider than the
        // screen in total.
        if (this.intents.size() <= maxEvenTabs) {
            tabWidth = screenWidth / this.intents.size();
        }
        else {
            tabWidth = screenWidth / 5;
        }
        // These statics are set before any button is built, because each TabLabelDrawable reads
        // them when it is constructed and when it draws.
        TabLabelDrawable.tabWidth = tabWidth;
        TabLabelDrawable.screenWidth = screenWidth;
        // Pixels per dp, e.g. 1.5, which makes icons 36 px; the text size is 13 sp converted to
        // pixels.
        TabLabelDrawable.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, this.getResources().getDisplayMetrics());
        TabLabelDrawable.iconSize = TabLabelDrawable.density * 24.0f;
        TabLabelDrawable.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13.0f, this.getResources().getDisplayMetrics());
        this.tabLayoutParams = new RadioGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < this.intents.size(); i++) {
            final TabRadioButton tabRadioButton = new TabRadioButton(this);
            final int[] array = (int[])this.extras.get(i);
            // The length of the tab's int array picks the style. addTab always stores three
            // values, so its tabs get a drawn label and icon, with tabStyle as the unchecked
            // colour index and tabType as the checked one.
            if (array.length == 1) {
                tabRadioButton.applyDefaultStyle();
            }
            else if (array.length == 2) {
                tabRadioButton.setIconDrawables(array[0], array[1]);
            }
            else if (array.length == 3) {
                tabRadioButton.setTabLabel(this.labels.get(i).toString(), array[0], array[1], array[2]);
            }
            // The id equals the list index, which onCheckedChanged uses to find the tab's label
            // and intent.
            tabRadioButton.setId(i);
            tabRadioButton.setGravity(Gravity.CENTER);
            this.tabGroup.addView(tabRadioButton, i, this.tabLayoutParams);
        }
        this.selectTab(0);
    }
    
    public final void selectTab(final int index) {
        // Indices outside the lists, such as a bad index from a broadcast, are ignored.
        if (index < 0 || index >= this.labels.size() || index >= this.intents.size()) {
            return;
        }
        // check fires onCheckedChanged when the checked button changes.
        this.tabGroup.check(index);
        this.switchToActivity(this.labels.get(index).toString(), (Intent)this.intents.get(index));
    }
    
    protected final void addTab(final String label, final int iconResource, final Intent intent) {
        // With tabStyle 0 and tabType 3 from onCreate, unchecked labels use colour index 0 and
        // checked ones use index 3.
        this.extras.add(new int[] { iconResource, this.tabStyle, this.tabType });
        this.intents.add(intent);
        this.labels.add(label);
    }
    
    public void onCheckedChanged(final RadioGroup radioGroup, final int index) {
        switchToActivity(this.labels.get(index).toString(), (Intent)this.intents.get(index));
    }
    
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        this.localActivityManager = this.getLocalActivityManager();
        this.setContentView(R.layout.customslidingtabhost);
        this.tabContainer = (LinearLayout)this.findViewById(R.id.contentViewLayout);
        this.scrollView = (HorizontalScrollView)this.findViewById(R.id.bottomBar);
        this.tabGroup = (RadioGroup)this.findViewById(R.id.bottomMenu);
        this.childLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.tabStyle = 0;
        this.tabType = 3;
        this.tabGroup.setOnCheckedChangeListener(this);
        this.intents = new ArrayList();
        this.labels = new ArrayList();
        this.extras = new ArrayList();
        // Placeholder 64-pixel params; populateTabs replaces them with the computed tab width.
        this.tabLayoutParams = new RadioGroup.LayoutParams(64, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
    public void onPause() {
        // Pairs with the registration in onResume; each resume builds a new receiver and filter.
        this.unregisterReceiver(this.changeTabReceiver);
        super.onPause();
    }
    
    public void onResume() {
        this.changeTabFilter = new IntentFilter(ScrollableTabActivity.changeTabAction);
        this.changeTabReceiver = new ChangeTabBroadcastReceiver(this);
        this.registerReceiver(this.changeTabReceiver, this.changeTabFilter);
        super.onResume();
    }

    public static class ChangeTabBroadcastReceiver extends BroadcastReceiver
    {
        final ScrollableTabActivity activity;

        public ChangeTabBroadcastReceiver(ScrollableTabActivity activity)
        {
            super();
            this.activity = activity;
        }

        public void onReceive(Context context, Intent intent)
        {
            // Broadcasts without extras are dropped. Otherwise the int under tabIndexKey, which is
            // 0 when absent, goes to selectTab, and selectTab checks its range.
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            int i = extras.getInt(ScrollableTabActivity.tabIndexKey);
            activity.selectTab(i);
        }
    }
}
