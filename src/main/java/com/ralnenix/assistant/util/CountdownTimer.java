/*
 * Counts down from hours and minutes in one-second steps: a java.util.Timer fires a CountdownTask
 * each second, which posts to CountdownHandler, which calls tick on the handler's thread.
 * Subclasses override onTick, given the remaining time as HH:mm:ss, and onFinished.
 */
package com.ralnenix.assistant.util;

import android.os.Handler;
import android.util.Log;
import android.widget.CheckedTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {

	private CheckedTextView view;
	private int remainingSeconds;
	private Timer timer = null;
	private TimerTask timerTask = null;
	Handler handler = new CountdownHandler(this) ;
	
	private static CountdownTimer current = null;
	public CountdownTimer(CheckedTextView view) {
		super();
		this.view = view;
	}
	
	public void onTick(String string) {
	}
	
	public void onFinished() {
	}
	
	/**
	 * Negative values add nothing; for 1 hour 30 minutes remainingSeconds is 5400, and the first
	 * tick comes after one second.
	 */
	public final void start(int hours, int minutes) {
		int time = 0;
		if (hours > 0) {
			time += hours * 60 * 60;
		}
		if (minutes > 0) {
			time += minutes * 60;
		}
		remainingSeconds = time;
		
		
		// A running countdown is stopped; a cancelled Timer takes no new task, so both are made anew.
		cancel();
		timer = new Timer();
		timerTask = new CountdownTask(this);
		timer.schedule(timerTask, 1000L, 1000L);
	}
		
	public final boolean tick() {
		boolean result = false;
		
		remainingSeconds--;
		if (remainingSeconds > 0) {
			Log.d("mycall", "doCountdown()");
			// A Date at midnight whose seconds overflow rolls them into hours and minutes; 5399
			// seconds formats as 01:29:59.
			Date date = new Date(0, 0, 0, 0, 0, remainingSeconds);
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			String str = sdf.format(date);
			
			this.onTick(str);
			result = true;
			
		} else {
			this.onFinished();
			
		}
		
		return result;
	}
	
	public final void cancel() {
		if (timer != null) {
			timer.cancel();
		}
		if (timerTask != null) {
			timerTask.cancel();
		}
	}
}
