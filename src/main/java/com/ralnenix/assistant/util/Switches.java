package com.ralnenix.assistant.util;

/**
 * This class contains flags which act as switch for options
 * like SMS/Call tracking.
 * 
 * 
 */
public final class Switches {
	/**
	 * Switch for SMS tracking.
	 */
	public static boolean smsEnabled = true;
	/**
	 * Switch for call tracking.
	 */
	public static boolean callsEnabled = true;
	
	
}
