/*
 * Handles message code 0 on the thread it was created on by advancing its countdown one tick;
 * other codes are ignored.
 */
package com.ralnenix.assistant.util;

import android.os.Handler;
import android.os.Message;

final class CountdownHandler extends Handler {

	final CountdownTimer countdown;
	
	CountdownHandler(CountdownTimer countdown) {
		super();
		this.countdown = countdown;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			countdown.tick();
			break;
		}
	}
}
