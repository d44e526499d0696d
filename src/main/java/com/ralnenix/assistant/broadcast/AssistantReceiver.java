/*
 * Filters incoming SMS and handles boot. An SMS is joined from its parts, and its sender is
 * normalized and looked up in BlacklistDao and in the phone contacts. Rules then run in order:
 * empty sender, stored flag 2, meeting mode, quiet hours for unknown senders, then the body filter
 * or alarms flag for unknown senders. The first match stores the message, aborts the broadcast and
 * notifies observers; otherwise the SMS passes on. Boot starts AssistantService and turns meeting
 * mode off.
 */
package com.ralnenix.assistant.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.util.Log;

import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.b.BlackMessage;
import com.ralnenix.assistant.util.AutoReplySender;
import com.ralnenix.assistant.util.ContactLookup;
import com.ralnenix.assistant.util.MessageNotifier;
import com.ralnenix.assistant.util.PhoneUtils;
import com.ralnenix.assistant.util.QuietHours;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.service.AssistantService;

/**
 * Receives incoming SMS/ Boot completed.
 * 
 *
 */
public class AssistantReceiver extends BroadcastReceiver {
	private static final String TAG = "AssistantReceiver";
	/**
	 * Static, so observers added to it receive every stored message whatever receiver instance
	 * handled the SMS.
	 */
	public static MessageNotifier notifier = new MessageNotifier();
	private SharedPreferences preferences; 
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, "intent=" + intent.toString());
		
		preferences = context.getSharedPreferences("helper", Context.MODE_PRIVATE);
		
		String action = intent.getAction();
		
		if (!TextUtils.isEmpty(action)) {
			
			if (action.equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
				Bundle bundle = intent.getExtras();
				StringBuilder builder = new StringBuilder();
				SmsMessage[] messages = null;
				
				if (bundle != null) {
					// Each PDU is one part of a possibly multipart SMS; sender and timestamp come
					// from the first part and the body is the parts joined in order.
					Object[] pdus = (Object[])bundle.get("pdus");
					messages = new SmsMessage[pdus.length];
					for (int i = 0; i < pdus.length; i++) {
						messages[i] = SmsMessage.createFromPdu((byte[])pdus[i]);
					} 
					
					String address = messages[0].getDisplayOriginatingAddress();
					long timestamp = messages[0].getTimestampMillis();
					
					for (SmsMessage msg : messages) {
						builder.append(msg.getDisplayMessageBody());
					} 
					Log.d(TAG, "number=" + address);
					
					String body = builder.toString();
					BlacklistDao helper = new BlacklistDao(context);
					String number = PhoneUtils.normalizeNumber(address);
					// looks up the sender in the database
					ContactInfo contact = number == null ? null : helper.findContactMatching(number);
					
					ContactInfo entry  = ContactLookup.findContactByNumber(context, number);
					
					if (TextUtils.isEmpty(address)) {
						BlackMessage message = new BlackMessage("", number, body, timestamp, 1);
						helper.addSmsRecord(message);
						notifier.notifyObservers(message);
						// Stops lower-priority receivers from getting this ordered broadcast, so
						// the SMS does not reach them.
						abortBroadcast();
						return;
					}
					
					
					// A stored contact with SMS flag 2 has the message stored under its stored name
					// and kept from other receivers.
					if (contact != null && contact.getSmsFlag() == 2) {
						abortBroadcast();
						String name = contact.getName();
						BlackMessage message = new BlackMessage(name, number, body, timestamp, 1);
						helper.addSmsRecord(message);
						notifier.notifyObservers(message);
						return;
					}
					
					/**
					 * While Meeting Mode is ON, store the message and send an
					 * auto reply to known mobile numbers.
					 */
					if (preferences.getBoolean("meeting_mode_is_on", false)) {
						// Runs after the flag-2 rule, so those senders never get an auto reply;
						// the stored name is the phone contact's, or null for unknown senders.
						abortBroadcast();
						String name = entry != null ? entry.getName() : null;
						BlackMessage message = new BlackMessage(name, number, body, timestamp, 1);
						helper.addSmsRecord(message);
						
						if (entry != null) {
							if (PhoneUtils.isMobileNumber(number)) {
								AutoReplySender autoReplySender = new AutoReplySender(context);
								autoReplySender.sendAutoReply(entry.getName(), number);
							}
						}
						
						notifier.notifyObservers(message);
						return;
					}
					
					// Only senders absent from the phone contacts are held; with the default 23:00
					// to 07:00 window, an SMS at 02:00 from an unknown number is stored here.
					if  (QuietHours.isQuietHours(context) && entry == null ) {
						BlackMessage message = new BlackMessage("", number, body, timestamp, 1);
						helper.addSmsRecord(message);
						notifier.notifyObservers(message);
						abortBroadcast();
						return;
					}
					
					if (entry == null) {
						/**
						 * Checks if message matched blacklist filter.
						 */
						boolean abort = PhoneUtils.isBlocked(context, body);
						
						/**
						 * Alarms flag from settings, OFF by default.
						 */
						boolean flag = preferences.getBoolean("ALARMS_FLAG", false);
						
						// If neither holds, or the sender is a known contact, onReceive ends
						// without aborting and the SMS goes on to other receivers.
						if (abort || flag) {
							abortBroadcast();
							String name;
							
							// entry is null here, so the name can only come from the blacklist
							// store's record.
							if ( contact != null) {
								name = contact.getName();
							} else {
								name = null;
							}
							BlackMessage message = new BlackMessage(name, number, body, timestamp, 1);
							helper.addSmsRecord(message);
							notifier.notifyObservers(message);
							return;
						}
					}
					
				}
				
			} else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
				// Meeting mode is switched off at boot, so it never stays on after a restart;
				// commit writes the change at once.
				Intent startServiceIntent = new Intent(context, AssistantService.class);
				context.startService(startServiceIntent);
				
				// set meeting mode to false;
				Editor editor = preferences.edit();
				
				editor.putBoolean("meeting_mode_is_on", false);
				editor.commit();
			}
		}
	}

}
