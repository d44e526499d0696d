/*
 * Checks start-up in Robolectric. The splash starts AssistantService at once, finishes on its
 * timer or on a logo tap, and starts CallSmsTab. The tab host's radio group then has four children
 * that each show their screen, and a change-tab broadcast selects a tab only by a valid index.
 * setUp allows embedded activities before any tab host is built; openTabHost builds the host from
 * a given intent, and shownScreen reads the class of the embedded activity currently shown.
 */
package com.ralnenix.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import com.ralnenix.assistant.service.AssistantService;
import com.ralnenix.assistant.ui.SplashActivity;
import com.ralnenix.assistant.ui.callsms.BlackListActivity;
import com.ralnenix.assistant.ui.callsms.CallBlackActivity;
import com.ralnenix.assistant.ui.callsms.CallSmsSetActivity;
import com.ralnenix.assistant.ui.callsms.CallSmsTab;
import com.ralnenix.assistant.ui.callsms.SmsBlackActivity;
import com.ralnenix.assistant.ui.widget.ScrollableTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Host.allowEmbeddedActivities();
    }

    private static CallSmsTab openTabHost(Intent intent) {
        return Robolectric.buildActivity(CallSmsTab.class, intent).setup().get();
    }

    private static Class<?> shownScreen(CallSmsTab tabs) {
        return tabs.getLocalActivityManager().getCurrentActivity().getClass();
    }

    @Test
    public void splashEndsInTheTabHostWhoseFourTabsOpenTheirScreens() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The service is started while the splash is still showing, before the timer ends it.
        assertEquals(AssistantService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertFalse(splash.isFinishing());
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CallSmsTab.class.getName(), next.getComponent().getClassName());

        CallSmsTab tabs = openTabHost(next);
        RadioGroup bar = (RadioGroup) tabs.findViewById(2131361840);
        assertEquals(4, bar.getChildCount());
        // The first tab's screen is shown without any click.
        assertEquals(BlackListActivity.class, shownScreen(tabs));
        Class<?>[] screens = { BlackListActivity.class, CallBlackActivity.class, SmsBlackActivity.class,
                CallSmsSetActivity.class };
        // Clicking from the last tab down makes every click a change away from the tab already
        // shown, ending back on the first tab.
        for (int i = screens.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            assertEquals(screens[i], shownScreen(tabs));
        }
    }

    @Test
    public void aTapOnTheLogoSkipsTheSplashAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A tap on the logo finishes the splash at once instead of waiting for its timer.
        splash.findViewById(R.id.splash_logo).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(CallSmsTab.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChangeTabBroadcastSelectsATabByIndexAndIgnoresOthers() {
        // An empty intent is enough to build the host; it does not need the splash's intent.
        CallSmsTab tabs = openTabHost(new Intent());
        tabs.sendBroadcast(new Intent(ScrollableTabActivity.changeTabAction)
                .putExtra(ScrollableTabActivity.tabIndexKey, 2));
        // The broadcast is delivered on the main looper, so it is idled before the shown screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SmsBlackActivity.class, shownScreen(tabs));

        tabs.sendBroadcast(new Intent(ScrollableTabActivity.changeTabAction)
                .putExtra(ScrollableTabActivity.tabIndexKey, 4));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SmsBlackActivity.class, shownScreen(tabs));
    }
}
