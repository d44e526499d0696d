/*
 * Polls the splash screen in real time until it finishes, then builds the tab host from the intent
 * the splash started and clicks each radio-group child in turn. After each click it prints the
 * shown embedded activity's decor view. print walks a view tree through collect, which skips
 * hidden views, recurses into groups and turns list and expandable-list adapters into one line per
 * row through row. Its only check is that the splash ended.
 */
package com.ralnenix.assistant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralnenix.assistant.ui.SplashActivity;
import com.ralnenix.assistant.ui.callsms.CallSmsTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does, on the Android host (Robolectric): the splash screen runs
 * until its timer ends into the tab host, then each tab is opened; every screen is printed.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        Host.allowEmbeddedActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("Splash", splash.getWindow().getDecorView());
        // The splash ends on its own timer, so the loop waits in real time and idles the main
        // looper after each 100 ms so that work posted there runs; the 10 s limit keeps a splash
        // that never ends from hanging the run.
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue("the splash screen did not end", splash.isFinishing() && next != null);

        CallSmsTab host = Robolectric.buildActivity(CallSmsTab.class, next).setup().get();
        RadioGroup bar = (RadioGroup) host.findViewById(2131361840);
        // Reads the host's private "labels" field by reflection, which throws if the field is
        // absent.
        List<?> labels = ReflectionHelpers.getField(host, "labels");
        System.out.println("== Tab host: " + bar.getChildCount() + " tabs " + labels);
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).performClick();
            // Idling after the click lets the tab switch settle before the current activity is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Activity screen = host.getLocalActivityManager().getCurrentActivity();
            print("Tab " + (i + 1) + " (" + screen.getClass().getSimpleName() + ")", screen.getWindow().getDecorView());
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        List<String> lines = new ArrayList<String>();
        collect(root, lines, "  ");
        for (String line : lines) {
            System.out.println(line);
        }
    }

    /** Shown texts of the tree, then each list row. */
    private static void collect(View view, List<String> lines, String indent) {
        // Hidden or gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                // Newlines become " | " so that each text stays on one printed line.
                lines.add(indent + text.toString().replace("\n", " | "));
            }
        } else if (view instanceof ExpandableListView) {
            ExpandableListView list = (ExpandableListView) view;
            for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
                list.expandGroup(g);
                // Each group is expanded before its views are built, and each child row is
                // prefixed "call:" under its group.
                row(list.getExpandableListAdapter().getGroupView(g, true, null, list), lines, indent + "row: ");
                for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                    row(list.getExpandableListAdapter().getChildView(g, c, false, null, list), lines, indent + "  call: ");
                }
            }
        } else if (view instanceof AbsListView) {
            Adapter adapter = ((AbsListView) view).getAdapter();
            // A list with no adapter prints nothing; rows are built with no convert view, as in
            // the tests.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                row(adapter.getView(i, null, (ViewGroup) view), lines, indent + "row: ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines, indent);
            }
        }
    }

    /**
     * Collects the row's texts with no indent and joins them with two spaces, so a row holding
     * "张三" and "开会吗" prints as "row: 张三  开会吗" after its indent.
     */
    private static void row(View row, List<String> lines, String prefix) {
        List<String> texts = new ArrayList<String>();
        collect(row, texts, "");
        lines.add(prefix + String.join("  ", texts));
    }
}
