package com.ralnenix.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.ralnenix.assistant.service.AssistantService;
import com.ralnenix.assistant.ui.SplashActivity;
import com.ralnenix.assistant.ui.callsms.BlackListActivity;
import com.ralnenix.assistant.ui.callsms.CallBlackActivity;
import com.ralnenix.assistant.ui.callsms.CallSmsSetActivity;
import com.ralnenix.assistant.ui.callsms.CallSmsTab;
import com.ralnenix.assistant.ui.callsms.SmsBlackActivity;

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

    @Test
    public void splashEndsInTheTabHostWhoseFourTabsOpenTheirScreens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AssistantService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());

        splash.findViewById(R.id.splash_logo).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CallSmsTab.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        CallSmsTab tabs = Robolectric.buildActivity(CallSmsTab.class, next).setup().get();
        RadioGroup bar = (RadioGroup) tabs.findViewById(2131361840);
        assertEquals(4, bar.getChildCount());
        Class<?>[] screens = { BlackListActivity.class, CallBlackActivity.class, SmsBlackActivity.class,
                CallSmsSetActivity.class };
        for (int i = screens.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            Activity shown = tabs.getLocalActivityManager().getCurrentActivity();
            assertEquals(screens[i], shown.getClass());
        }
    }
}
