/*
 * Each timer firing posts message 0 to the countdown's handler, so ticks run on the handler's
 * thread, not the timer thread.
 */
package com.ralnenix.assistant.util;

import android.os.Message;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {

	final CountdownTimer countdown;
	
	CountdownTask(CountdownTimer countdown) {
		super();
		this.countdown = countdown;
	}
	
	@Override
	public final void run() {
		Message message = Message.obtain(countdown.handler, 0);
		countdown.handler.sendMessage(message);
	}
}
