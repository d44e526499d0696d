package com.ralnenix.assistant.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * Quiet hours are set under settings.
 * This class checks whether it is a quiet hour when a SMS comes in.
 * 
 *
 */
public final class QuietHours {
	
	/**
	 * Check if time lies between start and end time.
	 * 
	 * @param context
	 * 		To access {@link SharedPreferences}
	 * @return true
	 * 		if time lies between start and end time set under settings.
	 * 
	 */
	public static boolean isQuietHours(Context context) {
		boolean result = false;
		if (context != null) {
			
			SharedPreferences pref = context.getSharedPreferences("helper", Context.MODE_PRIVATE);
			// With night mode switched off there are no quiet hours; the default is the one the
			// settings screen shows.
			if (!pref.getBoolean("night_mode_is_on", Switches.callsEnabled)) {
				return false;
			}
			String mStartTime = pref.getString("mStartTime", "23:00");
			String mEndTime = pref.getString("mEndTime", "07:00");
			// Times must be "HH:mm"; a value without a colon or with non-digits throws here.
			int startHour = Integer.valueOf(mStartTime.split(":")[0]);
			int startMin = Integer.valueOf(mStartTime.split(":")[1]);
			
			int endHour = Integer.valueOf(mEndTime.split(":")[0]);
			int endMin = Integer.valueOf(mEndTime.split(":")[1]);
			
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());
			int currHour = calendar.get(Calendar.HOUR_OF_DAY);
			
			int currMin = calendar.get(Calendar.MINUTE);
			
			// Minutes since midnight, e.g. 23:00 is 1380 and 07:00 is 420.
			long startTime = startHour * 60 + startMin;
			long endTime = endHour * 60 + endMin;
			long currTime = currHour * 60 + currMin;
			
			// Start after end wraps past midnight: with the defaults, 23:30 (1410) and 06:00 (360)
			// are quiet and 12:00 (720) is not; both bounds count as quiet.
			if (startTime > endTime) {
				if (currTime > endTime && currTime < startTime) {
					result = false;
				} else {
					result = true;
				}
			} else {
				// Here both bounds are excluded, so equal start and end is never quiet.
				if (currTime > startTime && currTime < endTime) {
					result = true;
				} else {
					result = false;
				}
			}
		}
		
		return result;
	}
}
