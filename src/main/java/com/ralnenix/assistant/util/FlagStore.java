/*
 * Keeps boolean flags in a private SharedPreferences file named after the application context's
 * class, which is opened lazily on first use. An unset key reads as false, and each write is
 * committed synchronously before putFlag returns.
 */
package com.ralnenix.assistant.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnenix.assistant.BlackApplication;

/**
 * 一个Flag Key-Value的保存类，使用SharedPreferences的存储方式
 */
public final class FlagStore {
	/**
	 * Application类的名称，用作SharedPreferences的文件名
	 */
	private static final String appClassName = BlackApplication.getInstance().getApplicationContext().getClass().getName();
	
	/**
	 * SharedPreferences对象实例 
	 */
	private static SharedPreferences prefs = null;
	
	/**
	 * Synchronized so that threads arriving together open the preferences only once; later calls
	 * find prefs already set and return.
	 */
	private static synchronized void initPrefs() {
        if (prefs == null)
                prefs = BlackApplication.getInstance().getApplicationContext().getSharedPreferences(appClassName, Context.MODE_PRIVATE);
	}
	
	/**
	 * 保存Flag到设备中 
	 * @param key
	 * @param value
	 */
	public static void putFlag(String key, boolean value) {
        initPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
	}
	
	/**
	 * 取得Flag的值
	 * @param key
	 * @return boolean
	 */
	public static boolean getFlag(String key) {
        initPrefs();
        return prefs.getBoolean(key, false);

	}
}
