/*
 * A PhoneStateCallback for dual-SIM devices that keeps a reference to its AssistantService.
 */
package com.ralnenix.assistant.service;

import com.dualsim.telephony.PhoneStateCallback;

final class DualSimMonitor extends PhoneStateCallback {
	DualSimMonitor(AssistantService parent) {
	    service = parent;
	}
	
	final AssistantService service;
}
