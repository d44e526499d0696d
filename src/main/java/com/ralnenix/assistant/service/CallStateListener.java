/*
 * Handles call-state changes for one SIM on behalf of AssistantService. When a call rings, it
 * decides whether to reject it: an empty number, a blacklisted number, meeting mode being on, or
 * quiet hours with a caller not in the contacts. A rejected call has its ringer silenced, is
 * ended, and is logged through the service's BlacklistDao. The ringer mode is saved before
 * silencing and restored at the next idle state, so a ring, reject, idle sequence leaves the
 * user's mode as it was. Off-hook and idle also set and clear the service's shared inCall flag.
 */
package com.ralnenix.assistant.service;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.internal.telephony.legacy.ITelephony;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.b.ContactInfo;
import com.ralnenix.assistant.b.TimedRecord;
import com.ralnenix.assistant.util.AutoReplySender;
import com.ralnenix.assistant.util.ContactLookup;
import com.ralnenix.assistant.util.PhoneUtils;
import com.ralnenix.assistant.util.QuietHours;

import java.lang.reflect.Method;

public final class CallStateListener extends PhoneStateListener {
	/**
	 * The reason codes decide how the call record is filled in; a private-number rejection leaves
	 * the record with only its number, done mark and time.
	 */
	private static final int REJECT_PRIVATE_NUMBER = 1;
	private static final int REJECT_BLACKLIST = 2;
	private static final int REJECT_MEETING = 3;
	private static final int REJECT_QUIET_HOURS = 4;

	public CallStateListener(AssistantService parent) {
		service = parent;
	}
	
	/**
	 * The owning service, whose blockDao, prefs, audioManager and inCall fields are read and
	 * written here.
	 */
	final AssistantService service;
	
	/**
	 * The ringer mode from before this listener muted a call, or -1 while none is muted.
	 */
	private int mutedRingerMode = -1;
	
	@Override 
	public final void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		
		//  An empty (private) number is rejected as well.
		boolean needToRejectCall = true;
		// These defaults are what apply to an empty or null number, because the ringing branch
		// then skips every check and rejects the call as private.
		int rejectReason = REJECT_PRIVATE_NUMBER;
		// normalizeNumber returns null for an empty number, so a private caller is recorded with a
		// null number.
		String normalizedNumber = PhoneUtils.normalizeNumber(incomingNumber);
		switch (state) {
		// Phone hang up, ring over
		case TelephonyManager.CALL_STATE_IDLE: {
			if (service.inCall) {
				service.inCall = false;
			}
			//  Start to ring again, in the mode the user had before the call was muted.
			if (mutedRingerMode != -1) {
				service.audioManager.setRingerMode(mutedRingerMode);
				mutedRingerMode = -1;
			}
			break;
		}
		// phone in, ringing, waiting
		case TelephonyManager.CALL_STATE_RINGING: {
			Log.d("callState", "CALL_STATE_RINGING");
		
			if (!TextUtils.isEmpty(normalizedNumber)) {
				// Blacklist function check.
				if (service.blockDao.isCallBlocked(normalizedNumber)) {
					rejectReason = REJECT_BLACKLIST;
					needToRejectCall = true;
				} else {
					if (service.prefs.getBoolean("meeting_mode_is_on", false)) {
						needToRejectCall = true;
						rejectReason = REJECT_MEETING;
					} else if (QuietHours.isQuietHours(service)) {
						boolean isExist = false;
						// The pattern "%n%" lets a stored contact number such as "+8613912345678"
						// match the normalized "13912345678".
						Cursor contactsCursor = service.getApplicationContext().getContentResolver().query(Phone.CONTENT_URI, null, Phone.NUMBER + " like ?", new String[] { "%" + normalizedNumber + "%" }, null);
						isExist = contactsCursor.moveToFirst();
						contactsCursor.close();
						if (!isExist) {
							rejectReason = REJECT_QUIET_HOURS;
							needToRejectCall = true;
						} else {
							needToRejectCall = false;
						}
					} else {
						needToRejectCall = false;
					}
				}
			}

			if (needToRejectCall) {
				// transform to mute mode
				if (mutedRingerMode == -1) {
					mutedRingerMode = service.audioManager.getRingerMode();
				}
				service.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
				// The call is ended only after the ringer is silenced, so the rejected call makes
				// no sound.
				disconnectCall();
				TimedRecord callRecord = new TimedRecord();
				callRecord.setNumber(normalizedNumber);
				callRecord.markDone();
				callRecord.setTime(System.currentTimeMillis());
 
				if (rejectReason == REJECT_BLACKLIST) {
					ContactInfo contact = service.blockDao.findContactMatching(normalizedNumber);
					if (contact != null) {
						callRecord.setName(contact.getName());
						callRecord.setPhotoId(contact.getPhotoId());
						callRecord.setContactId(contact.getContactId());
					}
				} else if (rejectReason == REJECT_QUIET_HOURS) {
					callRecord.setName("");
				} else if (rejectReason == REJECT_MEETING) {
					// In meeting mode the SMS goes only to a caller found in the contacts whose
					// number is a mobile number.
					ContactInfo contact = ContactLookup.findContactByNumber(service, normalizedNumber);
					// send sms to caller when receive a call from meeting mode.
					if (contact != null && PhoneUtils.isMobileNumber(normalizedNumber)) {
						new AutoReplySender(service.getApplicationContext()).sendAutoReply(contact.getName(), normalizedNumber);
					}
					if (contact != null) {
						callRecord.setName(contact.getName());
						callRecord.setNumber(contact.getNumber());
						callRecord.setContactId(contact.getContactId());
					}
				}


				// The record is always written through a DAO, and a new one is created if the
				// service has none.
				if (service.blockDao == null) {
					service.blockDao = new BlacklistDao(service);
				}
				
				service.blockDao.addCallRecord(callRecord);
			}
			break;
		}
		// answer the call
		case TelephonyManager.CALL_STATE_OFFHOOK: {
			Log.d("callState", "CALL_STATE_OFFHOOK");
			// The ringer is not touched here, so a muted mode is still restored only when the
			// state returns to idle.
			service.inCall = true;
			break;
		}
		}
	}
	
	/**
	 * Ends the current call by calling the hidden getITelephony on TelephonyManager through
	 * reflection and then endCall. Any failure, such as a missing method, refused access or a null
	 * result, is only logged, so onCallStateChanged goes on to silence and record the call anyway.
	 */
	private void disconnectCall() {
		try {
			Class<TelephonyManager> c = TelephonyManager.class;
			Method getITelephonyMethod = c.getDeclaredMethod("getITelephony", (Class[]) null);
			getITelephonyMethod.setAccessible(true);
			ITelephony telephony = (ITelephony) getITelephonyMethod.invoke(service.getSystemService(Context.TELEPHONY_SERVICE), (Object[]) null);
			telephony.endCall();
			Log.v(service.getClass().getName(), "endCall......");
		} catch (Exception e) {
			Log.e(service.getClass().getName(), "endCallError", e);
		} 
	}
}
