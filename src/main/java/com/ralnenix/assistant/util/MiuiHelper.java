/*
 * Detects MIUI by reading the ro.miui.ui.version.name system property through a getprop process.
 * The answer is cached in FlagStore, so the process runs only on the first check. Only the values
 * "V5" and "V6" count as MIUI.
 */
package com.ralnenix.assistant.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Miui 工具类
 */
public final class MiuiHelper {
	private static MiuiHelper instance;
	
	/**
	 * 获取一个用于miui的工具实例
	 * @return
	 */
	public static MiuiHelper getInstance() {
		if (instance == null)
			instance = new MiuiHelper();
		return instance;
	}
	
	 /**
     * 判断系统是否为miui
     * @return true说明是miui
     */
    public static boolean isMiUi() {
       // hasGetMiUi marks that isMiUi holds a real answer, because a stored false could not
       // otherwise be told from an unset key.
       if (FlagStore.getFlag("hasGetMiUi"))
           return FlagStore.getFlag("isMiUi");
       String miuiSystemProperty = getMiuiVersion();
       Log.d("MIUIHelper", "miuiSystemProperty="+miuiSystemProperty);
       boolean isMiUi = "V5".equals(miuiSystemProperty) || "V6".equals(miuiSystemProperty);
       FlagStore.putFlag("hasGetMiUi", true);
       FlagStore.putFlag("isMiUi", isMiUi);
       return isMiUi;
    }
    
    private static String getMiuiVersion(){
		String version;
		BufferedReader reader = null;
		try {
			Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
			// readLine gives null when getprop prints nothing, and an IOException gives "UNKNOWN";
			// isMiUi treats both as not MIUI and caches that answer.
			version = reader.readLine();
		} catch (IOException e) {
			e.printStackTrace();
			return "UNKNOWN";
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return version;
	}
}
