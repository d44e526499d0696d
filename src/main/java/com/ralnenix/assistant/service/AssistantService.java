package com.ralnenix.assistant.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dualsim.telephony.E71S;
import com.ralnenix.assistant.database.BlacklistDao;

/**
* Service that listens to the call state of the phone.
*/
public class AssistantService extends Service {
	
	BlacklistDao blockDao;
	
	SharedPreferences prefs;
	
	AudioManager audioManager;
	
	private String brand = Build.BRAND;
	
	/**
	 * Set while a call is off-hook.
	 */
	boolean inCall = false;
	
	/**
	 * The call-state listeners of the first and the second SIM, removed at destroy.
	 */
	private CallStateListener callStateListener;
	private CallStateListener callStateListener2;

	/**
	 * Runs only as a started service. Binding returns no interface.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// 数据操作对象
		blockDao = new BlacklistDao(this);
		// Get preferences settings
		prefs = getSharedPreferences("helper", Context.MODE_PRIVATE);
		//  Get audio manager service
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		//  Get telephony manager service
		TelephonyManager teleManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		//  Listeners
		callStateListener = new CallStateListener(this);
		teleManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		// The second SIM is reached via the "phone2" system service. The Motorola-branded path
		// uses the E71S type, other brands a plain TelephonyManager.
		if (brand.endsWith("Motorola")) {
			//  Monitor dual SIM state.
			E71S dualSIM = (E71S) this.getSystemService("phone2");
			if (dualSIM != null) {
				new DualSimMonitor(this);
			}
		} else {
			TelephonyManager teleManager2 = (TelephonyManager) getSystemService("phone2");
			if (teleManager2 != null) {
				// Both SIM listeners share this service's inCall flag and ringer state.
				callStateListener2 = new CallStateListener(this);
				teleManager2.listen(callStateListener2, PhoneStateListener.LISTEN_CALL_STATE);
			}
		}
	}

	@Override
	public void onDestroy() {
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		if (callStateListener2 != null) {
			((TelephonyManager) getSystemService("phone2")).listen(callStateListener2, PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}

}
