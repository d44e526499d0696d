/*
 * Sends the meeting-mode auto reply to a caller by SMS and stores a copy in the blacklist database
 * as a message record. The reply text comes from the same "helper" preferences file the service
 * uses, with a built-in default when none is set.
 */
package com.ralnenix.assistant.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.SmsManager;

import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.b.BlackMessage;

public final class AutoReplySender {
	private Context context;
	
	public AutoReplySender(Context context) {
		this.context = context;
	}
	
	/**
	 * send auto reply sms to caller.
	 * @param personName
	 * @param phoneNumber
	 */
	public final void sendAutoReply(String personName, String phoneNumber) {
		SharedPreferences prefs = context.getSharedPreferences("helper", Context.MODE_PRIVATE);
		String content = prefs.getString("REPLY_SMS_CONTENT", "\u4e0d\u597d\u610f\u601d\uff0c\u6211\u6b63\u5728\u5f00\u4f1a\uff0c\u7a0d\u540e\u8054\u7cfb\u60a8!");
		SmsManager smsManager = SmsManager.getDefault();
		// divideMessage splits text longer than one SMS into parts, and each part is sent on its
		// own, while the stored record keeps the whole text.
		for (String text : smsManager.divideMessage(content)) {
			smsManager.sendTextMessage(phoneNumber, null, text, null, null);
		}
		
		// insert auto reply message
		long currentTime = System.currentTimeMillis();
		// The record is written after every part has been handed to SmsManager, and it is stamped
		// with the current time.
		BlackMessage autoReplyMessage = new BlackMessage(personName, phoneNumber, content, currentTime, 2L);
		new BlacklistDao(context).addSmsRecord(autoReplyMessage);
	}
}
