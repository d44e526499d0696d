/*
 * Static helpers for the call and message screens: they build a two-style caller label, format
 * times and relative dates, normalize and classify phone numbers, match keywords against the
 * blacklist database, decode photo streams and place a call. The methods share no state.
 * isMobileNumber reuses normalizeNumber, so it judges the same stripped form that the call
 * listener records.
 */
package com.ralnenix.assistant.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;

import com.ralnenix.assistant.R;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.b.LabeledId;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneUtils {
	public static SpannableStringBuilder buildCallerLabel(Context context, CharSequence recipientName, CharSequence secondLine, CharSequence originalName) {
		int secondLineEnd = 0;
		// The label starts as a single line break, and the name is inserted before it, so
		// everything appended later lands on the second line.
		SpannableStringBuilder label = new SpannableStringBuilder(Html.fromHtml("<br>"));
		
		// first line
		if (!TextUtils.isEmpty(recipientName))
			label.insert(0, recipientName);
		
		// smallStart is the end of the first line, break included; for the name "Ann" it is 4.
		int smallStart = label.length();
		TextAppearanceSpan smallTextAppearance = new TextAppearanceSpan(context, android.R.style.TextAppearance_Small_Inverse);
		TextAppearanceSpan originalTextAppearance = new TextAppearanceSpan(context, android.R.style.TextAppearance_Small_Inverse);
		label.setSpan(new TextAppearanceSpan(context, android.R.style.TextAppearance_Medium_Inverse), 0, smallStart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		// second line
		if (secondLine != null) {
			label.append(secondLine);
			secondLineEnd = label.length();
			label.setSpan(smallTextAppearance, smallStart, secondLineEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		if (originalName != null) {
			label.append(originalName);
			int end = label.length();
			// When both secondLine and originalName are given, the red part starts after the
			// second line, otherwise right after the break; for example "Ann" plus "x" gives
			// secondLineEnd 5, so the red part starts at 5.
			if (secondLineEnd != 0)
				smallStart = secondLineEnd;
			label.setSpan(originalTextAppearance, smallStart, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			// red
			label.setSpan(new ForegroundColorSpan(0xFFFF0000), smallStart,
			         end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return label;
	}

	public static String formatTime(long time) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		simpleDateFormat.applyPattern("HH:mm");
	    // The output is 24-hour hours and minutes in the default time zone.
	    return simpleDateFormat.format(time);
	}
	
	public static String formatRelativeDate(Context context, long date) {
		// The array is indexed by the day difference, so it needs at least two entries: index 0
		// for the same day and index 1 for one day earlier.
		String[] relativeDate = context.getResources().getStringArray(R.array.banish_relative_date);
		String formatedDate = "";
		
		// Day of year of the specified time
		Calendar calendarObj = Calendar.getInstance();
		calendarObj.setTimeInMillis(date);
		int specifiedDate = calendarObj.get(Calendar.DAY_OF_YEAR);
		
		// Day of year of the current time
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTimeInMillis(System.currentTimeMillis());
		int currentDate = currentCal.get(Calendar.DAY_OF_YEAR);
		
		// Only day-of-year is compared: today 45 and date 44 give a difference of 1 and
		// relativeDate[1]. A difference of 2 or more, or a date whose day-of-year is later than
		// today's, falls back to "MM-dd".
		if (currentDate >= specifiedDate) {
			switch(currentDate - specifiedDate) {
			case 0:
			case 1:
				formatedDate = relativeDate[currentDate - specifiedDate];
				break;
			default:
				formatedDate = formatMonthDay(date);
			}
		} else {
			formatedDate = formatMonthDay(date);
		}
		
		return formatedDate;
	}
	
	private static String formatMonthDay(long date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		simpleDateFormat.applyPattern("MM-dd");
	    return simpleDateFormat.format(date);
	}

	/**
	 * True when any stored keyword occurs anywhere in the text, e.g. keyword "400" matches
	 * "call 4001234567". Checking stops at the first hit. No keywords gives false.
	 */
	public static boolean isBlocked(Context context, String text) {
		boolean isHas = false;
		BlacklistDao blacklistDao = new BlacklistDao(context);
		List<LabeledId> keywords = blacklistDao.getKeywords();

		// An empty keyword list skips the loop and returns false.
		for (LabeledId keyword : keywords) {
			if (text.contains(keyword.getLabel())) {
				Log.e("mycall", "isHas = true");
				isHas = true;
				break;
			}
		}

		return isHas;
	}
	
	/**
	 * Strips a leading "+86" or "12520" prefix; returns null for an empty number.
	 */
	public static String normalizeNumber(String phoneNumber) {
		String normalizedPhoneNumber = phoneNumber;
		
		if (TextUtils.isEmpty(phoneNumber)) {
			return null;
		}
		
		// The length check keeps a bare "+86" unchanged, while "+8613912345678" becomes
		// "13912345678".
		if (phoneNumber.startsWith("+86") && phoneNumber.length() > 3) {
			normalizedPhoneNumber = phoneNumber.substring(phoneNumber.indexOf("+86") + +"+86".length());
		}
		
		// This test reads the original string, so "1252013912345678" becomes "13912345678".
		if (phoneNumber.startsWith("12520") && phoneNumber.length() > 5) {
			normalizedPhoneNumber = phoneNumber.substring(phoneNumber.indexOf("12520") + "12520".length());
		}
		
		return normalizedPhoneNumber;
	}
	
	/**
	 * Returns str1 unless it is null or empty; otherwise it returns str2, even if str2 is empty
	 * too.
	 */
	public static String firstNonEmpty(String str1, String str2) {
		String returnStr = str2;
		
		if (!TextUtils.isEmpty(str1)) {
			returnStr = str1;
		}
		
		return returnStr;
	}
	
	/**
	 * Matches exactly 11 digits starting with 1, after the prefix is stripped, e.g.
	 * "+8613912345678" passes. An empty or null number does not.
	 */
	public static boolean isMobileNumber(String phoneNo) {
		phoneNo  = PhoneUtils.normalizeNumber(phoneNo);
		if (phoneNo == null) {
			return false;
		}
		Pattern pattern = null;
		pattern = Pattern.compile("1[0-9]{10}");
		Matcher matcher = pattern.matcher(phoneNo);
		// matches() requires the whole string to fit, so "139123456789" with twelve digits fails.
		return matcher.matches();
    }
	
	/**
	 * Decodes the stream, such as a contact photo, and closes it; a null stream gives null.
	 */
	public static Bitmap decodeAndClose(InputStream in) {
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				// The bitmap is already read; a failed close changes nothing.
			}
		}
		return bitmap;
	}
	
	public static void dialNumber(Context context, String number) {
		// ACTION_CALL starts the call without a dialer confirmation step, and this needs the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
		context.startActivity(intent);
	}
}
