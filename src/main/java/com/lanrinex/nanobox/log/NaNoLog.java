/*
 * Writes debug lines to the Android log under the caller's tag.
 */
package com.lanrinex.nanobox.log;

import android.util.Log;

/**
 * NaNoSDK's log.
 */
public class NaNoLog {

	/** 写入调试日志 */
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
